package app.items

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/** The holder of a bound row item (cart/ButtonItem); its children are the holders of the row's parts. */
class CoroutineHolder(proxy: BaseItem<*>, activity: HostActivity, fragment: Fragment?, binding: Any?) :
    BindingHolder<Any?>(proxy, activity, fragment, binding)
