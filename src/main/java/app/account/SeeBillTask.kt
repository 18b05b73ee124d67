/*
 * If the item's order has an invoice link, fetches the PDF through the account store's document
 * service and opens the result's second value. A null result opens nothing, and any exception is
 * logged.
 */
package app.account

import app.deeplink.AppLogger

class SeeBillTask(item: AddressItem) {

    suspend fun run() {
        try {
            item.order.invoiceLink?.let { link ->
                val accountStore = item.scope.state.accountStore
                item.content.openFile((accountStore.documentService.pdfFromLink(accountStore.session.connectedState, link) ?: return@let).second, "Pdf:")
            }
        } catch (e: Exception) {
            AppLogger.instance.error(null, e)
        }
    }

    private val item: AddressItem

    init {
        this.item = item
    }
}
