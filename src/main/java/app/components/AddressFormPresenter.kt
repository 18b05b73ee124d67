package app.components

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RadioGroupBinding

/** Holder of a [RadioToggleItem]: the two radios of the toggle (the name RadioToggleItem builds it by). */
class AddressFormPresenter(
    override val proxy: RadioToggleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioGroupBinding
) : BindingHolder<RadioGroupBinding>(proxy, activity, fragment, binding)
