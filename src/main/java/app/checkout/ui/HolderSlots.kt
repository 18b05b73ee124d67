package app.checkout.ui

import app.livedata2.LifecycleLiveData
import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder

// A holder's subscriptions under the names (and argument names) the confirmation's rows call them by.

/** Follows a state: [onState] gets its value now and at each change. */
internal fun <T> BindingHolder<*>.observeState(state: LifecycleLiveData<T>, onState: (T) -> Any?) = observe(state, onState)

/** Follows one-shot events: [onEvent] gets each one. */
internal fun <T> BindingHolder<*>.observeEvents(events: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(events, onEvent)
