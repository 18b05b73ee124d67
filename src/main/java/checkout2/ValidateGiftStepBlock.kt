package checkout2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gift step's confirm button (app.serialization.CallbackTask kind 26: CoroutineLauncher.launch(step, null, null,
 * new ValidateGiftStepCoroutine(step, null), 15)): the launch's suspend block, running [GiftStep.validateGiftStep]
 * (the gift chosen goes into the cart, then the next step shows). [completion] is the continuation slot of the Java
 * call form (always null).
 */
class ValidateGiftStepCoroutine(private val step: GiftStep, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = step.validateGiftStep()
}
