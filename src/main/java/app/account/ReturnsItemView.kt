package app.account

import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity
import com.misavo.android.databinding.AccountMenuBinding
import kotlin.Unit

class ReturnsItemView(
    override val proxy: AccountMenuScreen,
    activity: HostActivity,
    lifecycleOwner: androidx.fragment.app.Fragment?,
    binding: AccountMenuBinding
) : BindingHolder<AccountMenuBinding>(
    proxy,
    activity,
    lifecycleOwner,
    binding
), ExternalActionHandler {
    private val linkOpener = ActionHandler(
        activity,
        lifecycleOwner,
        binding.root
    )

    override fun openUrl(url: String) {
        linkOpener.openUrl(url)
    }

    override fun showDialog(message: String, isError: Boolean) {
        TODO()
    }

    override fun showConfirm(message: String?, okButton: String, onConfirm: () -> Unit) {
        TODO()
    }
}
