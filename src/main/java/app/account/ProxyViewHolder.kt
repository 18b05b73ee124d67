package app.account

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ConstraintLinearBinding

/**
 * This holder reports the AccountPagerItem it was built for as its proxy.
 */
class ProxyViewHolder(private val proxy: AccountPagerItem, activity: HostActivity, fragment: j_2?, binding: ConstraintLinearBinding) : BaseScreen2<ConstraintLinearBinding>(proxy, activity, fragment, binding) {

    override fun getProxy(): BaseScreen3 {
        return proxy
    }
}
