package app.returns2

import app.pager.WebViewController
import java.io.File

/**
 * The view contract of the return detail sheet (SheetScreen): the links, e-mails and files the logic side asks it to
 * open, each handed to the holder as an event.
 */
interface ContactLinks : WebViewController {
    fun openLink(link: String)

    fun sendEmail(email: String, subject: String?, body: String?)

    fun shareFile(file: File, chooserTitle: String)
}
