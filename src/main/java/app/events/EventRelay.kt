package app.events

import app.device.ContactActions
import app.returns2.ReturnsScreen

/**
 * Runs one of several event observers, chosen by [kind], against [target] (the holder whose screen emitted the
 * event), with the event's data.
 *
 * Callers pass kind 21 (ReturnsScreen's WhatsApp event); a caller passing another gets the exception of the
 * fall-through branch.
 */
class EventRelay(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (kind) {
            // The returns page's WhatsApp event carries neither number nor message: WhatsApp opens on its
            // "send" screen, where the customer picks the conversation (as ContactLinksView builds it).
            21 -> {
                data as ReturnsScreen.OpenWhatsAppData
                (target as ContactActions).openWhatsApp("whatsapp://send")
            }
            else -> throw IllegalArgumentException("EventRelay has no kind $kind")
        }
    }
}
