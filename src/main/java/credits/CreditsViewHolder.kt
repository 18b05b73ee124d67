package credits

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RecyclerWithIncludeBinding

class CreditsViewHolder(proxy: GiftCardListItem, activity: HostActivity, fragmentManager: Fragment?, binding: RecyclerWithIncludeBinding)
    : BindingHolder<RecyclerWithIncludeBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as GiftCardListItem so proxy returns it without a cast.
     */
    private val presenter: GiftCardListItem = proxy
    override val proxy: GiftCardListItem get() = presenter
}
