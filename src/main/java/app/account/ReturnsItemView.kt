/*
 * Holds the account menu's views and carries out the screen's toast and clipboard requests. Its
 * init subscribes to the screen's toast and copy channels and forwards each emission to an
 * ActionHandler built on the binding's root view. openUrl also goes straight to that handler.
 */
package app.account

import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BaseScreen2
import app.pager.HostActivity
import com.misavo.android.databinding.AccountMenuBinding
import kotlin.Unit

class ReturnsItemView(
    override val proxy: AccountMenuScreen,
    activity: HostActivity,
    lifecycleOwner: androidx.fragment.app.Fragment?,
    binding: AccountMenuBinding
) : BaseScreen2<AccountMenuBinding>(
    proxy,
    activity,
    lifecycleOwner,
    binding
), OrderPageHolder {
    private val linkOpener = ActionHandler(
        activity,
        lifecycleOwner,
        binding.root
    )

    init {
        // Each Pair is (message, long) and each Triple is (label, content, onCopied), in the order
        // the screen emits them.
        subscribe(proxy.toastSignal) { showToast(it.first, it.second) }
        subscribe(proxy.copySignal) { copyToClipboard(it.first, it.second, it.third) }
    }

    override fun showToast(message: String, long: Boolean) {
        linkOpener.showToast(message, long)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        linkOpener.copyToClipboard(label, content, onCopied)
    }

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
