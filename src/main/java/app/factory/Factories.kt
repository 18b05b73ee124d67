package app.factory

/**
 * The app's factories under the names the order confirmation reaches them by: the views' (UiFactory) and the
 * checkout contexts' (the component factory, AppComponent.createCheckoutContext).
 */
object Factories {

    @JvmStatic
    val uiFactory: UiFactory get() = ServiceLocator.uiFactory

    @JvmStatic
    val checkoutContextFactory: AppComponent get() = ServiceLocator.confService
}
