package app.returns2

import app.pager.CoroutineLauncher
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.Return

/** Shows the rows of [returnData] on the detail screen, under the name of its return mode. */
class ReturnFileCoroutine(
    private val presenter: ReturnDetailModel,
    private val returnData: Return,
    private val modes: EligibleOrderReturnModes?,
) {
    suspend operator fun invoke() {
        // The mode as the order offers it names the rows; without it, the return's own mode name.
        val title = modes?.returnModes?.firstOrNull { it.type == returnData.returnModeType }?.name ?: returnData.returnMode
        presenter.signals.setItems(ReturnDetailModel.buildRows(presenter, title, returnData).map { it as CoroutineLauncher<*> })
    }
}
