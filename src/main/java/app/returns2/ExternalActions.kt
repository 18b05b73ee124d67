package app.returns2

import app.pager.WebViewController
import java.io.File

/**
 * What the confirmation of a new return (ReturnsScreen) asks the system for: each is posted to an event flow that
 * its holder observes (a page in the browser, an e-mail to prepare, a PDF file to open).
 */
interface ExternalActions : WebViewController {
    fun openBrowser(link: String)

    fun prepareEmail(email: String, subject: String?, body: String?)

    fun openPdfFromFile(file: File, chooserTitle: String)
}
