package credits

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.RecyclerWithIncludeBinding

class CreditsViewHolder(proxy: GiftCardListItem, activity: HostActivity, fragmentManager: j_2?, binding: RecyclerWithIncludeBinding)
    : BaseScreen2<RecyclerWithIncludeBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Kept typed as GiftCardListItem so getPresenter returns it without a cast.
     */
    private val presenter: GiftCardListItem = proxy
    override fun getPresenter() = presenter
}
