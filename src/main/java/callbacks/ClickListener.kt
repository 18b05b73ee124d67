package callbacks

import checkout2.GiftStep
import kotlinx.coroutines.launch

/**
 * Taps that the release build merged into one class: [kind] says which one runs on [target]. Kind 16: the gift
 * step's "no thanks" goes on to the screen of the remaining operations (GiftStep.NoThanksContinuation).
 */
class ClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> {
                val step = target as GiftStep
                step.launch { GiftStep.NoThanksContinuation(step).run() }
            }
            else -> throw IllegalArgumentException("ClickListener kind $kind")
        }
    }
}
