package checkout2

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/** BaseItem's layout slot under the name the checkout's rows call it by (getLayoutId()). */
internal fun BaseItem<*>.getLayoutId(): Int = layoutId

/** BaseItem.attach under the name the help section binds its header row by. */
internal fun BaseItem<*>.bindHeader(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** A holder's child holders under the name the help section adds to them by. */
internal fun BindingHolder<*>.items(): MutableList<BindingHolder<*>> = children()
