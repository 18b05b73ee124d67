package app.pager

/** The kit's logic item ([CoroutineLauncher]) and view contract ([WebViewController]) under the names their users
 * import from this package. */
typealias ListItem<V> = CoroutineLauncher<V>

/** A logic item driving any view (returns' SheetContent). */
typealias SeenScreen2 = CoroutineLauncher<WebViewController>

typealias Controller = WebViewController

/** Told when a screen is shown and hidden ([BaseScreen3.getVisibilityObserver]). */
typealias VisibilityObserver = PausableHost

/** A card that can be swiped or closed away: [setOnDismiss] is run when it is (the product page's promo card). */
interface DismissibleView {
    fun setOnDismiss(onDismiss: () -> Unit)
}
