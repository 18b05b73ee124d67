package checkout2

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RecyclerButtonBinding

/**
 * Presenter for AddressesScreen; proxy is the same screen given to the base class.
 */
class AddressesHolder(
    override val proxy: AddressesScreen,
    activity: HostActivity,
    fm: Fragment?,
    binding: RecyclerButtonBinding,
) : BindingHolder<RecyclerButtonBinding>(proxy, activity, fm, binding)
