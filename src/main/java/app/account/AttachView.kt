package app.account

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/** Binds this item to [view] (BaseItem.attach), as the personal information form binds its phone country field. */
internal fun BaseItem<*>.attachView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)
