package app.basket

import checkout2.PackagingViewModel
import checkout2.validateStep
import kotlinx.coroutines.launch

/**
 * The packaging step's command button (PackagingViewModel's ValidationState, built as BasketBinding3(25, step)):
 * the step is validated in its scope, its selected options sent to the cart, then the next step shown.
 */
fun BasketBinding3(kind: Int, target: Any): () -> Unit = {
    when (kind) {
        25 -> {
            val step = target as PackagingViewModel
            step.launch { step.validateStep() }
        }
        else -> throw IllegalArgumentException("BasketBinding3 has no kind $kind")
    }
}
