/*
 * Deletes the cart's saved gift message through the cart API when both exist, then clears the
 * local fields, leaves edit mode and refreshes, even if no API call was made.
 */
package checkout2

import com.misavo.states.getRootState

class DeleteMessageJob(val messageItem: GiftMessageViewModel) {
    suspend fun run() {
        if (messageItem.savedMessage != null) {
            val repository = messageItem.repository
            val api = getRootState().cartState?.api
            if (api != null) {
                val cartId = repository.cartId
                api.execute {
                    api.deleteGiftMessage(cartId)
                }
            }
        }
        messageItem.titleField.data = null
        messageItem.messageField.data = null
        messageItem.isEditing = false
        messageItem.refresh()
    }
}
