package app.wishlist

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/*
 * The names the wish-list views call BaseItem.attach by (attaching a child item to a view of their layout).
 */

fun BaseItem<*>.bind(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

fun BaseItem<*>.createView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)
