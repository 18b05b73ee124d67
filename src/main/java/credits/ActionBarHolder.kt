package credits

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.HeaderRowBinding

class ActionBarHolder(proxy: CreditsActionBar, activity: HostActivity, fragmentManager: Fragment?, binding: HeaderRowBinding)
    : BindingHolder<HeaderRowBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as CreditsActionBar so proxy returns it without a cast.
     */
    private val presenter: CreditsActionBar = proxy
    override val proxy: CreditsActionBar get() = presenter
}
