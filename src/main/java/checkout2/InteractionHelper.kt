package checkout2

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.RecyclerController
import app.ui.binding.ListScreenBinding

/**
 * The holder of the basket's view (PromoCodesScreen): it keeps the basket list's holder and enables the command
 * button as the view asks; a confirm from the logic is a tap on that button.
 */
class InteractionHelper(
    proxy: PromoCodesScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListScreenBinding,
    val listController: RecyclerController
) : BindingHolder<ListScreenBinding>(proxy, activity, fragment, binding) {

    fun setButtonEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    fun confirm(unit: Unit) {
        binding.actionButton.performClick()
    }
}
