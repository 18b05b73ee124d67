package app.basket

import androidx.fragment.app.Fragment
import app.pager.AddressFormContract
import app.pager.AddressFormPresenter
import app.pager.HostActivity
import app.ui.binding.ButtonBarBinding
import app.ui.util.ButtonUtils

/**
 * Holds the button bar binding for the revert-delete sheet and styles its keep-article button when
 * created.
 */
class RevertDeleteViewHolder(override val proxy: RevertDeleteDelegate, activity: HostActivity, fragment: Fragment?, binding: ButtonBarBinding) :
    AddressFormContract<ButtonBarBinding>(proxy, activity, fragment, binding) {

    /**
     * The holder's row delegate is the same RevertDeleteDelegate given as proxy.
     */
    override val rowDelegate: AddressFormPresenter
        get() = proxy

    init {
        ButtonUtils.styleButton(binding.btnKeepArticle)
    }
}
