package app.contact

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/** Binds this item to [view] (BaseItem.attach): the holder of [view], typed as the caller holds it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseItem<*>.attachView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<T> =
    attach(activity, fragment, view) as BindingHolder<T>
