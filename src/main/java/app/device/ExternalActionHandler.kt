package app.device

/** What a screen asks the system for: a link in the browser, a toast, the clipboard. */
interface ExternalActionHandler {

    fun showToast(message: String, long: Boolean)

    fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?)

    fun openUrl(url: String)

    /** A message for the user (a long one when [isLong]); shown as a toast unless the holder says otherwise. */
    fun showMessage(message: String, isLong: Boolean) = showToast(message, isLong)
}
