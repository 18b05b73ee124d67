package credits

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.RecyclerWithIncludeBinding

class CreditsViewHolder(proxy: CreditsListView, activity: HostActivity, fragmentManager: Fragment?, binding: RecyclerWithIncludeBinding)
    : BaseScreen2<RecyclerWithIncludeBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as CreditsListView so proxy returns it without a cast.
     */
    private val presenter: CreditsListView = proxy
    override val proxy: CreditsListView get() = presenter
}
