package app.device

import java.io.File

/** The ways a screen reaches the customer service or shares something: link, e-mail, phone, share sheet. */
interface ContactActions {

    fun openLink(link: String)

    fun sendEmail(email: String, subject: String?, body: String?)

    fun shareLink(url: String, chooserTitle: String)

    fun shareFile(file: File, chooserTitle: String)

    fun dialPhone(phoneNumber: String, country: String?)

    /** Prepares an e-mail to [email] (the views' name for [sendEmail]: they hand it to their holder). */
    fun prepareEmail(email: String, subject: String?, body: String?) = sendEmail(email, subject, body)

    /** An Instagram profile or post: opened as a link (the Instagram app takes it when installed). */
    fun openInstagram(link: String) = openLink(link)

    /** A WhatsApp conversation link (wa.me): opened as a link. */
    fun openWhatsApp(link: String) = openLink(link)

    /** Dials [phoneNumber] as given ([label] is what the page shows for it, not a country). */
    fun callPhone(phoneNumber: String, label: String?) = dialPhone(phoneNumber, null)

    /** Shares a PDF (an invoice) through the share sheet. */
    fun sharePdf(file: File, chooserTitle: String) = shareFile(file, chooserTitle)

    /** Shares a text (a link, a message) through the share sheet. */
    fun shareText(text: String) = shareLink(text, "")

    /** Shares a PDF reached by its URL (an invoice, a size guide) through the share sheet. */
    fun sharePdf(url: String, chooserTitle: String) = shareLink(url, chooserTitle)

    /** Opens [url] through the system's chooser titled [chooserTitle] (the helper's form; here as a link). */
    fun openUrl(url: String, chooserTitle: String) = openLink(url)

    /** A link opened in the browser (the contact page's web links). */
    fun openLinkInBrowser(link: String) = openLink(link)

    /** A web site's link, opened as a link. */
    fun openWebsite(link: String) = openLink(link)

    /** Dials the number the link gives. */
    fun callNumber(link: String) = dialPhone(link, null)

    /** Shares a link through the share sheet, with no chooser title (the holders' one-argument form). */
    fun shareLink(link: String) = shareLink(link, "")

    /** Prepares an e-mail to [email] (the order's address block's name for [sendEmail]). */
    fun requestEmail(email: String, subject: String?, body: String?) = sendEmail(email, subject, body)

    /** Opens a downloaded PDF (an invoice) through the chooser titled [chooserTitle] (the order's address block's name for [shareFile]). */
    fun openPdf(file: File, chooserTitle: String) = shareFile(file, chooserTitle)
}
