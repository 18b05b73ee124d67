package app.optin

import app.device.ContactActions
import screens.shop.ProductDetailScreen

/**
 * Runs one of several event observers, chosen by [kind], against [target] (the holder whose screen emitted the
 * event), with the event's data.
 *
 * Callers pass kinds 1 (GiftCardScreen's pdf-from-file signal), 3 (ProductDetailScreen's WhatsApp event), 6
 * (CustomizePreviewItem's colour), 11 (GiftStep), 13 (BasketListItem's hidden signal) and 15 (ContactScreen's
 * pdf-from-file flow). Only kind 3 is written so far: a caller passing another gets the exception of the
 * fall-through branch.
 */
class OptinActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (kind) {
            // The product page's WhatsApp link (the event carries the link as its phoneNumber) opens in WhatsApp.
            3 -> {
                val event = data as ProductDetailScreen.OpenWhatsAppData
                (target as ContactActions).openWhatsApp(event.phoneNumber)
            }
            else -> throw IllegalArgumentException("OptinActionHandler has no kind $kind")
        }
    }
}
