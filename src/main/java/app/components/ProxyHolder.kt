package app.components

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TripleRowBinding

/**
 * Keeps proxy typed as StepIndicatorItem, and the base holder receives the same object.
 */
class ProxyHolder (
    override val proxy: StepIndicatorItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TripleRowBinding
) : BindingHolder<TripleRowBinding>(proxy, activity, fragment, binding) {
}

/** The step indicator's holder, under the name StepIndicatorItem builds it by. */
typealias AddressViewModel = ProxyHolder
