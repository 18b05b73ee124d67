package serializers

import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.ReturnsScreenViewModel

/**
 * The taps of the returns' rows; [kind] selects which one runs on [target] with [arg]:
 * 6 asks the returns list to cancel a return (the summary row's cancel button); 8 opens the product of a returned
 * item of a return's detail (its row's tap; [target] the item, [arg] the detail).
 */
class ReturnTapCallback(val kind: Int, val target: Any?, val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (target as ReturnsScreenViewModel).askCancel(arg as Return)
            8 -> (arg as app.returns2.ReturnDetailModel).openItem(target as Return.ReturnItem)
            else -> throw IllegalArgumentException("ReturnTapCallback kind $kind")
        }
    }
}

/** The cancel tap of a return's summary row (ReturnDetails). */
typealias CancelTapHandler = ReturnTapCallback
