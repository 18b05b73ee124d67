package app.feed

/**
 * The "be notified" item of the home feed as its logic (OptinNotifications) drives it: the image
 * shown behind the button, loaded once the optin banner's URL is known.
 */
interface BasketInteractor {
    fun setBackgroundImageUrl(value: String?)
}
