package app.dispatch2

import android.net.Uri
import app.device.ContactActions
import java.io.File

/*
 * The contact events of the screens (LambdaDispatcher 13/20/24, UiCallbackDispatcher 13/20/21/28) call their
 * ContactActions target by the event's names. In this version some events of the account and returns pages carry no
 * link (the release build passes null there): the nullable forms act only on a value.
 */

/** The e-mail app with [email], [subject] and [body] filled in. */
internal fun ContactActions.prepareEmail(email: String, subject: String?, body: String?) = sendEmail(email, subject, body)

/** A PDF saved on the device (an invoice), through the share sheet titled [chooserTitle]. */
internal fun ContactActions.openPdfFromFile(file: File?, chooserTitle: String?) {
    if (file != null) shareFile(file, chooserTitle ?: "")
}

/** A WhatsApp conversation with [phoneNumber], [message] typed in, in the WhatsApp app. */
internal fun ContactActions.openWhatsApp(phoneNumber: String?, message: String?) {
    val uri = Uri.Builder().scheme("whatsapp").authority("send")
    phoneNumber?.let { uri.appendQueryParameter("phone", it) }
    message?.let { uri.appendQueryParameter("text", it) }
    openWhatsApp(uri.build().toString())
}

internal fun ContactActions.openLink(link: String?) {
    if (link != null) openLink(link)
}

internal fun ContactActions.shareLink(url: String?, chooserTitle: String?) {
    if (url != null) shareLink(url, chooserTitle ?: "")
}

internal fun ContactActions.callNumber(link: String?) {
    if (link != null) callNumber(link)
}
