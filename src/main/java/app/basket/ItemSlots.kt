package app.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder

/** BaseItem's inflation slot under the name the basket's rows call it by (inflate(inflater, parent, attach)). */
internal fun <B> BaseItem<B>.inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
    inflateBinding(inflater, parent, attachToParent)

/** A holder's subscription to one-shot events, under the name the basket's rows call it by. */
internal fun <T> BindingHolder<*>.observeEvents(events: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(events, onEvent)

/** Posts [value] to this event flow (the rows write `events(value)`). */
internal operator fun <T> LifecycleStateFlow<T>.invoke(value: T) = emit(value)
