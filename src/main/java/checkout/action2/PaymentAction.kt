/*
 * Models the follow-ups a payment can need: extra details as a JSON object, a redirect action, or
 * a 3DS2 action.
 */
package checkout.action2

import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.Threeds2Action
import org.json.JSONObject

internal sealed class PaymentAction {
    class DetailsAction(val details: JSONObject) : PaymentAction()
    class RedirectPaymentAction(val action: RedirectAction) : PaymentAction()
    class Threeds2PaymentAction(val action: Threeds2Action) : PaymentAction()
}
