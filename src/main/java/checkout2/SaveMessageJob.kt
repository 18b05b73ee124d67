/*
 * Saves the gift title and text, with null fields sent as empty strings, through the cart API when
 * one exists, then leaves edit mode and refreshes even if nothing was sent.
 */
package checkout2

import com.misavo.states.getRootState

class SaveMessageJob(val messageItem: GiftMessageViewModel) {
    suspend fun run() {
        val repository = messageItem.repository
        val title = messageItem.titleField.data ?: ""
        val message = messageItem.messageField.data ?: ""
        val api = getRootState().cartState?.api
        if (api != null) {
            val cartId = repository.cartId
            api.execute {
                api.saveGiftMessage(cartId, title, message)
            }
        }
        messageItem.isEditing = false
        messageItem.refresh()
    }
}
