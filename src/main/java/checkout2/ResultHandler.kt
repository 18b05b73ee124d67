/*
 * Callback for a delivery step result, chosen by kind. Kind 0 casts the value to an address and
 * handles it in a coroutine. Any other kind casts it to an exception, shows the error and puts the
 * step's stored addresses back into its list.
 */
package checkout2

import app.pager.CoroutineLauncher
import com.misavo.models.delivery.AddressData

class ResultHandler(
    val arg: StepDelivery,
    val kind: Int
) : (Any) -> Unit {
    // Respond to the result based on the handler kind.
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val data = value as AddressData
                CoroutineLauncher.launch(arg, null, null) { handleResult(this, arg, data) }
            }
            else -> {
                val exception = value as Exception
                arg.showError(exception)
                arg.addressItems.setItems(arg.addresses)
            }
        }
    }
}
