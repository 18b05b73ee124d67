package checkout2

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.RecyclerButtonBinding

/**
 * Presenter for AddressesScreen. getScreen returns the same proxy given to the base class.
 */
class AddressesHolder(
    val proxy: AddressesScreen,
    activity: HostActivity,
    fm: j_2?,
    binding: RecyclerButtonBinding,
) : BaseScreen2<RecyclerButtonBinding>(proxy, activity, fm, binding) {
    override fun getScreen(): BaseScreen3 = proxy
}
