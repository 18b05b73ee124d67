package app.returns2

import androidx.fragment.app.Fragment
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/*
 * The kit's item and holder calls under the names the returns views call them by.
 */

/** Attaches this item to [view] of its parent's layout (BaseItem.attach). */
internal fun BaseItem<*>.bindTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** Delivers each event of [flow] to [onEvent] once, while the view is started (BindingHolder.observe). */
internal fun <T> BindingHolder<*>.onEvent(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)
