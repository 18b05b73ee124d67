/*
 * Shows a given message in the presenter's view when invoked.
 */
package app.returns2

class ReturnDetailToastTask(
    private val presenter: ReturnDetailModel,
    private val message: String,
) {
    private val view = presenter.view

    suspend operator fun invoke() {
        view.showMessage(message)
    }
}
