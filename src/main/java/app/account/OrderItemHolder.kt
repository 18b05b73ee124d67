/*
 * Holds the returns screen's list binding and sends toast and clipboard requests to one
 * ActionHandler attached to the binding's root layout.
 */
package app.account

import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ConstraintListBinding2

class OrderItemHolder(
    proxy: ReturnsScreen,
    activity: HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    binding: ConstraintListBinding2
) : BaseScreen2<ConstraintListBinding2>(proxy, activity, fragment, binding), OrdersListHolder {

    /**
     * Built once per holder from the activity, fragment and root layout, so every toast and copy
     * goes through the same handler.
     */
    private val helper = ActionHandler(activity, fragment, binding.rootLayout)

    /**
     * Kept with its ReturnsScreen type while proxy exposes it as BaseScreen3.
     */
    private val returnsScreen: ReturnsScreen = proxy

    override val proxy: BaseScreen3<*> get() = returnsScreen

    override fun showToast(message: String, long: Boolean) {
        helper.showToast(message, long)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        helper.copyToClipboard(label, content, onCopied)
    }

    override fun openUrl(url: String) {
        throw NullPointerException()
    }

    override fun setSelected(key: String, value: Boolean) {
        throw NullPointerException()
    }

    override fun showDialog(title: String?, message: String, onConfirm: () -> Unit) {
        throw NullPointerException()
    }
}
