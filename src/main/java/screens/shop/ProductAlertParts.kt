package screens.shop

import app.components.ScreenView
import app.factory.UiFactory
import app.image.ImageTapHandler
import app.pager.LoadingController
import app.pager.VisibilityView
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct

/** The loader view of a loading controller (ProductAlertViewModel locks its card with it while work is pending). */
val LoadingController.state: VisibilityView get() = visibilityView

/** The stock-alert card's first line: the colour of the product the alert is for. */
val ProductWithDataInterface.title: String?
    get() = when (this) {
        is Product -> selectedVariant.label
        is WishListProduct -> color
        else -> null
    }

/** The stock-alert card's second line: the size the alert is for. */
val ProductWithDataInterface.subtitle: String
    get() = when (this) {
        is Product -> selectedVariant.selectedItem.size
        is WishListProduct -> size
        else -> ""
    }

/**
 * ProductAlertViewModel's call form of createAddToBagButton (named arguments): the stock-alert card
 * with its button, loader, colour and size lines; a tap on the card's button runs [callback]
 * (ImageTapHandler 16 runs a plain function). [display] is the banner the view model holds as its
 * ScreenComponent's display: a ScreenView (the cast throws otherwise).
 */
fun UiFactory.createAddToBagButton(
    screenScope: ProductAlertViewModel,
    display: Any,
    lockState: VisibilityView,
    submitText: String,
    callback: () -> Unit,
    subtitle: String
): ColorSizeScreen = createAddToBagButton(screenScope, display as ScreenView, lockState, submitText, ImageTapHandler(16, callback), subtitle)

/**
 * ProductAlertViewModel's call form of createPromoBanner (named arguments): the stock alert's
 * banner, the kit's button showing [message]; a tap runs [callback] (the retry [text] names). The
 * button has no icon, closes with its screen ([dismissible]) and starts in its first state
 * ([initialState]).
 */
fun UiFactory.createPromoBanner(
    text: Any?,
    dismissible: Boolean,
    icon: Any?,
    message: String?,
    callback: () -> Unit,
    initialState: Any?,
): app.components.DynamicButton =
    createPromoBanner(app.ui.DialogVCImpl(), true, false, message, callback, ScreenView.Action2.Retry.instance)

/**
 * AddAlertStockContinuation's form: once the alert is saved, the banner's action closes the stock-alert card
 * (shown as a pop-in it is dismissed, in a stack it is popped).
 */
fun ProductAlertViewModel.onCleared() {
    if (dialog != null || bottomSheet != null) dismiss() else popBackTo(null)
}
