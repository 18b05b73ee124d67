/*
 * Holder for an OptionsStepItem over a FormBinding. It styles the no-thanks text when it is built,
 * and getScreen returns that same item typed as a BaseScreen3.
 */
package checkout2

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.FormBinding
import app.ui.util.ButtonUtils

class NoThanksHolder(
    override val proxy: OptionsStepItem,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: FormBinding,
) : BindingHolder<FormBinding>(proxy, activity, fragmentManager, binding) {

    init {
        ButtonUtils.applyStyle(binding.tvNoThanks)
    }

    fun getScreen(): BaseScreen3<*> = proxy
}
