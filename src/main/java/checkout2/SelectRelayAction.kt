/*
 * Updates a delivery step's delivery mode, wrapped so that a coroutine launch can use this object
 * directly as its suspend block.
 */
package checkout2

import com.misavo.models.delivery.Mode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SelectRelayAction(
    private val step: StepDelivery,
    private val mode: Mode
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As GiftModeAction builds it from Java: the launch's suspend block ([continuation] null when built). */
    constructor(step: StepDelivery, mode: Mode, continuation: Continuation<*>?) : this(step, mode)

    /**
     * Starts run() as a new coroutine that resumes completion. It returns COROUTINE_SUSPENDED if
     * the repository call suspends, and Unit otherwise. The scope is unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        step.repository.updateDeliveryMode(mode)
    }
}
