package checkout2

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.FormBinding

/** The holder of the gift step's view (OptionsStepItem) over its form binding; its children are the step's parts. */
class OptionsStepPresenter(
    override val proxy: OptionsStepItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FormBinding
) : BindingHolder<FormBinding>(proxy, activity, fragment, binding)
