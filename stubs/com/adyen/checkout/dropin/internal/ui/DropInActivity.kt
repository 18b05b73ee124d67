// Stand-in for Adyen Checkout drop-in 5's screen (not usable here): lists the order's payment
// methods, hands the shopper's choice to the app's drop-in service (onSubmit), follows a redirect
// the service answers and hands what comes back to the service (onAdditionalDetails). It never
// decides the outcome: it shows or returns what the service dispatches.
package com.adyen.checkout.dropin.internal.ui

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.dropin.DropInServiceBase
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.paymentmethod.GenericPaymentMethod
import com.adyen.checkout.dropin.DropInServiceResult
import org.json.JSONObject

class DropInActivity : ComponentActivity() {

    private var service: DropInServiceBase? = null
    private val pending = ArrayList<(DropInServiceBase) -> Unit>()
    private var currentAction: Action? = null
    private var isBound = false
    private lateinit var list: LinearLayout

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val bound = (binder as DropInServiceBase.DropInBinder).service
            service = bound
            bound.setResultListener(::onServiceResult)
            pending.forEach { it(bound) }
            pending.clear()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })

        val response = PaymentMethodsApiResponse.SERIALIZER.deserialize(
            JSONObject(intent.getStringExtra(EXTRA_PAYMENT_METHODS) ?: "{}")
        )
        response.storedPaymentMethods.orEmpty().forEach { stored ->
            addChoice(listOfNotNull(stored.brand ?: stored.name, stored.lastFour?.let { "•••• $it" }).joinToString(" ")) {
                submit(GenericPaymentMethod(stored.type, stored.id))
            }
        }
        // Google Pay needs Play Services Wallet, which is not here, so it is never offered (the
        // drop-in hides a method whose availability check fails).
        response.paymentMethods.orEmpty().filter { it.type !in GOOGLE_PAY_TYPES }.forEach { method ->
            addChoice(method.name ?: method.type.orEmpty()) { submit(GenericPaymentMethod(method.type)) }
        }

        val serviceClass = intent.getStringExtra(EXTRA_SERVICE_CLASS)?.let { Class.forName(it) } ?: declaredService()
        isBound = bindService(Intent(this, serviceClass), connection, Context.BIND_AUTO_CREATE)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })
        handleReturn(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleReturn(intent)
    }

    override fun onDestroy() {
        service?.setResultListener(null)
        if (isBound) unbindService(connection)
        super.onDestroy()
    }

    /** The drop-in service among the services of the app's manifest. */
    private fun declaredService(): Class<*> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
            .first { DropInServiceBase::class.java.isAssignableFrom(it) }

    private fun addChoice(label: String, onTap: () -> Unit) {
        list.addView(Button(this).apply {
            text = label
            setOnClickListener { onTap() }
        })
    }

    private fun withService(call: (DropInServiceBase) -> Unit) {
        val bound = service
        if (bound != null) call(bound) else pending.add(call)
    }

    private fun submit(paymentMethod: GenericPaymentMethod) {
        val state = ChosenMethodState(PaymentComponentData(paymentMethod))
        withService { it.onSubmit(state) }
    }

    /** The return URL of a redirect brings the details of the step back (its query parameters). */
    private fun handleReturn(intent: Intent?) {
        val uri: Uri = intent?.data ?: return
        val details = JSONObject()
        uri.queryParameterNames.forEach { details.put(it, uri.getQueryParameter(it)) }
        val data = ActionComponentData(paymentData = currentAction?.paymentData, details = details)
        withService { it.onAdditionalDetails(data) }
    }

    private fun onServiceResult(result: DropInServiceResult) {
        when (result) {
            is DropInServiceResult.Finished -> end(TYPE_FINISHED, result.result)
            is DropInServiceResult.Error -> {
                val message = result.errorDialog?.message ?: result.reason
                if (message == null) {
                    if (result.dismissDropIn) end(TYPE_ERROR, result.reason)
                } else {
                    AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            if (result.dismissDropIn) end(TYPE_ERROR, result.reason)
                        }
                        .setCancelable(false)
                        .show()
                }
            }
            is DropInServiceResult.Action -> handleAction(result.action)
        }
    }

    private fun handleAction(action: Action) {
        currentAction = action
        when (action) {
            is RedirectAction -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
            // 3-D Secure 2 needs the 3DS2 SDK, which no registry serves.
            else -> end(TYPE_ERROR, "Unsupported action: ${action.type}")
        }
    }

    private fun end(type: String, value: String?) {
        setResult(RESULT_OK, Intent().putExtra(RESULT_TYPE, type).putExtra(RESULT_VALUE, value))
        finish()
    }

    /**
     * This state is always valid and ready and carries only the method's type and any stored id,
     * whereas an Adyen payment component collects the method's own input, such as card fields or a
     * stored card's security code, and is valid only once that input checks out.
     */
    private class ChosenMethodState(
        override val data: PaymentComponentData<GenericPaymentMethod>,
    ) : PaymentComponentState<GenericPaymentMethod> {
        override val isInputValid: Boolean get() = true
        override val isReady: Boolean get() = true
    }

    companion object {
        const val EXTRA_PAYMENT_METHODS = "payment_methods"
        const val EXTRA_SERVICE_CLASS = "service_class"
        const val RESULT_TYPE = "result_type"
        const val RESULT_VALUE = "result_value"
        const val TYPE_FINISHED = "finished"
        const val TYPE_ERROR = "error"
        private val GOOGLE_PAY_TYPES = setOf("googlepay", "paywithgoogle")
    }
}
