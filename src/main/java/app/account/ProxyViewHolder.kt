/*
 * View holder for an AccountPagerItem's ConstraintLinearBinding that keeps the item typed as its
 * proxy.
 */
package app.account

import app.pager.BindingHolder
import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ConstraintLinearBinding

class ProxyViewHolder(override val proxy: AccountPagerItem, activity: HostActivity, fragment: Fragment?, binding: ConstraintLinearBinding) : BindingHolder<ConstraintLinearBinding>(proxy, activity, fragment, binding)
