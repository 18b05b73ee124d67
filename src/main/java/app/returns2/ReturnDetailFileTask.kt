/*
 * Downloads the return's label by its uid and shows the result's second element in the presenter's
 * view, under the account service's file title.
 */
package app.returns2

import com.misavo.models.returns.Return
import app.factory.ServiceLocator

class ReturnDetailFileTask(
    private val presenter: ReturnDetailModel,
    private val returnOrder: Return,
) {
    private val repository = presenter.repository
    private val view = presenter.view

    suspend operator fun invoke() {
        view.showFile(repository.downloadLabel(returnOrder.uid).second, ServiceLocator.accountService.fileTitle())
    }
}
