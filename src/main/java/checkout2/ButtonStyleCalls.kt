package checkout2

import android.view.View
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** A text button of the checkout (the gift message's delete, the gift step's "no thanks"): the app's text button look. */
internal fun ButtonUtils.applyStyle(view: View) = applyTextButtonStyle(view)

/** The thank-you page's "to my order" text button (ThankYouItem): the same text button look. */
internal fun ButtonUtils.guardClicks(view: View) = applyTextButtonStyle(view)

/** A WhatsApp conversation with [phoneNumber], [message] typed in, in the WhatsApp app (the help sheet's WhatsApp button). */
internal fun app.device.ContactActions.openWhatsApp(phoneNumber: String, message: String?) {
    val uri = android.net.Uri.Builder().scheme("whatsapp").authority("send").appendQueryParameter("phone", phoneNumber)
    message?.let { uri.appendQueryParameter("text", it) }
    openWhatsApp(uri.build().toString())
}
