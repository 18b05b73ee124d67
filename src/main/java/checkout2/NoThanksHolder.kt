package checkout2

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.FormBinding
import di.ButtonUtils

/**
 * Presenter for OptionsStepItem's form. The tvNoThanks button is styled once, when the presenter
 * is constructed.
 */
class NoThanksHolder(
    private val proxy: OptionsStepItem,
    activity: HostActivity,
    fragmentManager: j_2?,
    binding: FormBinding,
) : BaseScreen2<FormBinding>(proxy, activity, fragmentManager, binding) {

    init {
        ButtonUtils.applyStyle(binding.tvNoThanks)
    }

    override fun getScreen(): BaseScreen3 = proxy
}
