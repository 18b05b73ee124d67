package checkout2

import app.checkout.PaymentConfirmation
import app.components.TitledActionItem
import app.factory.ServiceLocator
import app.pager.LoadingController
import app.pager.WebViewBridge
import app.pager.WebViewController3
import app.screens.createVideoBanner
import com.misavo.android.R
import com.misavo.states.getRootState
import delivery.stepper.DispatchFunction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Global-e checkout (ValidateCoroutine pushes it when the country pays through Global-e): the app's own web
 * screen over the checkout page [checkoutUrl], with its action bar ([webController]: the title and the close button)
 * and its web view ([browser]: the page, whose links back to the app end the checkout, DispatchFunction kind 18).
 */
class GlobalECheckoutWebModel(val checkoutUrl: String) : TunnelViewModel() {

    @JvmField
    val webController = TitledActionItem(
        ServiceLocator.strings.context.getString(R.string.checkoutGlobalETitle),
        { popBackTo(null) }
    )

    @JvmField
    val browser = WebViewController3(
        WebViewBridge.WebViewConfig(
            userAgent = "app-Android",
            shouldOverrideUrlLoading = { uri -> DispatchFunction(18, this)(uri) as Boolean }
        ),
        WebViewBridge.LoadAction.OpenUrl(checkoutUrl)
    )

    val loadingState = LoadingController()

    override val proxy = ServiceLocator.sessionService.createVideoBanner(
        this, webController.dialogContent, loadingState.visibilityView, browser, null
    )

    override fun release() {
        webController.release()
        browser.release()
        loadingState.release()
        super.release()
    }
}

/** The Global-e checkout under the name the basket's validation pushes it by. */
typealias ScreenStack = GlobalECheckoutWebModel

/**
 * The checkout page came back to the app (its "mobile_app" link): the order is placed on Global-e's side, so the
 * basket starts over from a fresh cart and the checkout page closes. [completion] is the Java call form's slot (null).
 */
class CloseAllOrdersCoroutine(
    private val model: GlobalECheckoutWebModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getRootState().sessionActions.state.set(PaymentConfirmation.InitialCartState)
        model.popBackTo(null)
    }
}
