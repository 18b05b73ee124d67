package credits

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.HeaderRowBinding

class ActionBarHolder(proxy: CreditsActionBar, activity: HostActivity, fragmentManager: j_2?, binding: HeaderRowBinding)
    : BaseScreen2<HeaderRowBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as CreditsActionBar so getPresenter returns it without a cast.
     */
    private val presenter: CreditsActionBar = proxy
    override fun getPresenter() = presenter
}
