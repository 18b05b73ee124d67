package credits

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.HeaderRowBinding

class ActionBarHolder(proxy: CreditsScreen, activity: HostActivity, fragmentManager: Fragment?, binding: HeaderRowBinding)
    : BaseScreen2<HeaderRowBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as CreditsScreen so proxy returns it without a cast.
     */
    private val presenter: CreditsScreen = proxy
    override val proxy: CreditsScreen get() = presenter
}
