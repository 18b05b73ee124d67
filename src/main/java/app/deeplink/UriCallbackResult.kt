package app.deeplink

/**
 * The outcome a page's URI callback reports (the sign-in page, ConnectionWeb): the redirect was
 * handled, or it failed with [Faild.errorMessage]. The names are the ones the code matches on.
 */
sealed class UriCallbackResult {

    /** The redirect was handled. */
    object Sucess : UriCallbackResult()

    /** Handling the redirect failed; [errorMessage] says why when known. */
    data class Faild(val errorMessage: String?) : UriCallbackResult()
}
