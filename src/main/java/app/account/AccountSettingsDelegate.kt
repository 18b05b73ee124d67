/*
 * Builds the account settings screen holder over a DetailBinding and styles its change-password,
 * change-email and delete-account buttons through ButtonUtils when it is constructed.
 */
package app.account

import app.pager.BindingHolder
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.DetailBinding
import app.ui.util.ButtonUtils

class AccountSettingsDelegate(
    override val proxy: AccountEditScreen,
    activity: HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    binding: DetailBinding
) : BaseScreen2<DetailBinding>(proxy, activity, fragment, binding) {

    init {
        // Runs once per holder, after the base constructor has received the binding.
        ButtonUtils.applyStyle(binding.btnChangePassword)
        ButtonUtils.applyStyle(binding.btnChangeEmail)
        ButtonUtils.applyStyle(binding.btnDeleteAccount)
    }

}
