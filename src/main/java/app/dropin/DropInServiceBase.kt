package app.dropin

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.dropin.DropInServiceResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's drop-in service: the drop-in binds to it, hands it what the shopper submitted
 * (onSubmit) or what a further action returned (onAdditionalDetails), and receives each outcome the
 * service dispatches. The service's work runs in its own scope, on [dispatcher].
 */
abstract class DropInServiceBase : Service(), CoroutineScope {

    open val dispatcher: CoroutineDispatcher = Dispatchers.Main

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    private val mainHandler = Handler(Looper.getMainLooper())

    private var resultListener: ((DropInServiceResult) -> Unit)? = null

    // An outcome dispatched before the drop-in listens is kept for it.
    private var pendingResult: DropInServiceResult? = null

    abstract fun onSubmit(state: PaymentComponentState<*>)

    abstract fun onAdditionalDetails(actionComponentData: ActionComponentData)

    /** Hands an outcome to the drop-in, on the main thread. */
    fun dispatch(result: DropInServiceResult) {
        mainHandler.post {
            val listener = resultListener
            if (listener != null) listener(result) else pendingResult = result
        }
    }

    /** Called by the drop-in once bound; receives every outcome from now on. */
    fun setResultListener(listener: ((DropInServiceResult) -> Unit)?) {
        resultListener = listener
        val pending = pendingResult
        if (listener != null && pending != null) {
            pendingResult = null
            listener(pending)
        }
    }

    override fun onBind(intent: Intent?): IBinder = DropInBinder()

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    inner class DropInBinder : Binder() {
        val service: DropInServiceBase
            get() = this@DropInServiceBase
    }
}
