package app.account

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import com.misavo.android.databinding.ViewCardsBinding

/** The holder of the saved payment cards page's view ([NoMeanMessageItem]): shows or hides the "no card" message. */
class CardsViewHolder(
    screen: NoMeanMessageItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ViewCardsBinding
) : BindingHolder<ViewCardsBinding>(screen, activity, fragment, binding) {

    fun setNoMeanMessageVisible(visible: Boolean) {
        binding.noMeanMessage.isVisible = visible
    }
}

