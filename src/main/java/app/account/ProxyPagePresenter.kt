package app.account

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.RefreshListBinding

internal class ProxyPagePresenter(
    override val proxy: MeInfoPresenter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RefreshListBinding
) : BaseScreen2<RefreshListBinding>(proxy, activity, fragment, binding) {
    /**
     * Returns the page given at construction as this presenter's screen.
     */
    fun getPresenter(): BaseScreen3<*> {
        return proxy
    }
}

/** The page ProxyPagePresenter holds: a page over the refresh_list layout (its list, loader and pull to refresh). */
typealias MeInfoPresenter = BaseScreen3<RefreshListBinding>
