/*
 * Cancels the return by its uid, then calls popBackTo with null.
 */
package app.returns2

import com.misavo.models.returns.Return

class ReturnDetailResetTask(
    private val presenter: ReturnDetailModel,
    private val returnOrder: Return,
) {
    private val repository = presenter.repository

    suspend operator fun invoke() {
        repository.cancelReturn(returnOrder.uid)
        // Runs only once cancelReturn has returned without throwing.
        presenter.popBackTo(null)
    }
}
