package app.device

import java.io.File

/** The ways a screen reaches the customer service or shares something: link, e-mail, phone, share sheet. */
interface ContactActions {

    fun openLink(link: String)

    fun sendEmail(email: String, subject: String?, body: String?)

    fun shareLink(url: String, chooserTitle: String)

    fun shareFile(file: File, chooserTitle: String)

    fun dialPhone(phoneNumber: String, country: String?)
}
