package app.components

import androidx.fragment.app.j_2
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TripleRowBinding

/**
 * Keeps proxy typed as StepIndicatorItem, and the base holder receives the same object.
 */
class ProxyHolder (
    val proxy: StepIndicatorItem,
    activity: HostActivity,
    fragment: j_2?,
    binding: TripleRowBinding
) : BindingHolder<TripleRowBinding>(proxy, activity, fragment, binding) {
}
