package checkout2

import app.checkout.CheckoutService
import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import app.gallery.StringResources
import app.factory.UiFactory
import app.pager.CoroutineLauncher
import com.misavo.android.R
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Packaging

// The names the checkout's steps call: the checkout texts, the services under their Java getter names, the steps'
// teardown, and the summary step's taps.

/** The summary's texts (summaryTitle, the packaging row's labels). */
internal val ServiceLocator.localization: CheckoutService get() = checkoutService

internal fun ServiceLocator.getAccountService(): StringResources = accountService

internal fun ServiceLocator.getSessionService(): UiFactory = sessionService

/** A step's state holder is released with its step. */
internal fun CoroutineLauncher<*>.dispose() = release()

/** The header a step opens under: its step line (the packaging step shows it when it has one). */
typealias ParentScreen = CheckoutStep2

/** The label of the summary's payment button: the amount the cart costs. */
object ValidationLabel {
    fun forCart(cart: Cart): String = ServiceLocator.strings.context.getString(
        R.string.checkoutPayLabel,
        CurrencyFormatter.formatCurrency(cart.totalTTC, cart.isoCurrency)
    )
}

/** Back from the summary: the summary leaves its stack. */
fun StepSummary.backToProfile() {
    popBackTo(null)
}

/** A delivery row's tap: the delivery step opens over the summary, on the same cart and connected states. */
fun StepSummary.onSelectAddress() {
    pushScreen(StepDelivery(null, cartState, connectedConfState))
}

/** The packaging row's tap: the packaging step opens for the cart's packaging. */
fun StepSummary.onTapPackaging(packaging: Packaging) {
    pushScreen(PackagingViewModel(step, connectedConfState, cartState, packaging))
}

/** The alert, list and loader the summary's view attaches (message.MessageHost, screen.SummaryListState/ScreenDispatcher). */
internal val app.ui.AlertPresenter.state: app.ui.AlertVC get() = alertVC

internal val app.pager.ListContainer.state: app.pager.TransitionHost get() = layout

internal val app.pager.LoadingController.state: app.pager.VisibilityView get() = visibilityView

/** Shows [errorMessage] in the step's alert. */
internal fun app.ui.AlertPresenter.showAlert(title: String? = null, errorMessage: String?) {
    app.ui.AlertPresenter.showAlert(this, title, errorMessage)
}

/** The summary's rows, each a presenter (a row that is none throws). */
internal fun app.pager.ListContainer.setItems(items: ArrayList<Any>) {
    setItems(items.map { it as CoroutineLauncher<*> })
}

/** A form input is released with its step (GiftMessageViewModel's inputs). */
internal fun app.pager.BaseItem<*>.dispose() = release()

/** A packaging article's options, and whether one is chosen. */
internal val Packaging.Article.serializers: List<Packaging.Article.Option> get() = options

internal val Packaging.Article.Option.isSelected: Boolean get() = selected

/** The step line heading the summary's list (StepViewModel). */
typealias StepHeaderItem = StepViewModel

/** A child presenter of a screen is dismissed with it (OrderConfirmationPresenterBase). */
internal fun CoroutineLauncher<*>.dismiss() = release()

/** A checkout screen's view reported to the analytics (as the other steps report theirs). */
internal fun app.analytics.AnalyticsInterface.trackScreenView(name: String, id: Int, stepName: String, shown: Boolean) =
    onFilterApplied(name, id, stepName, shown)

/** The promo codes screen's view (ListScreenProxy, the factory's promo codes screen). */
internal fun app.factory.UiFactory.createSwipeGallery(
    checkoutContext: PromoCodesViewModel,
    dialogContent: app.components.ActionBarContract,
    transitionHost: app.pager.TransitionHost,
    visibilityView: app.pager.VisibilityView
): ListScreenProxy = createPromoCodesScreen(checkoutContext, dialogContent, transitionHost, visibilityView)

/** The promo codes screen's texts: its title, the heading of the basket's codes and that of the shopper's credits. */
internal fun StringResources.getTitle(): String = context.getString(R.string.checkoutPromoCodesTitle)

internal fun StringResources.getCartLabel(): String = context.getString(R.string.checkoutPromoCodesCartLabel)

internal fun StringResources.getCouponLabel(): String = context.getString(R.string.checkoutPromoCodesCouponLabel)

/** The titles of the checkout's three steps (the steps line and each step's action bar). */
internal fun StringResources.cartStepTitle(): String = context.getString(R.string.checkoutCartStepTitle)

internal fun StringResources.deliveryStepTitle(): String = context.getString(R.string.checkoutDeliveryStepTitle)

internal fun StringResources.paymentStepTitle(): String = context.getString(R.string.checkoutPaymentStepTitle)

/** The label of a price of zero ("free"). */
internal fun ServiceLocator.zeroPriceLabel(): String = strings.freeLabel()

/** A step's coroutine context, which the component factory builds the step's scopes in. */
internal val CoroutineLauncher<*>.scope: kotlin.coroutines.CoroutineContext get() = coroutineContext

/** The operations (gifts, offers) of the current cart for the connected shopper. */
internal suspend fun app.cart.CartBMImpl.getOperations(conf: app.state2.ConfState, connectedState: app.state2.ConnectedState) =
    loadOperations(conf, connectedState)

/**
 * A fixed row in a group of the summary (DeliverySummary's key/value lines): the row has no logic of its own, so its
 * launcher only carries its view, which the group's box shows.
 */
class SummaryRow(override val proxy: KeyValueItem) : app.pager.CoroutineLauncher<KeyValueItem>()

/** The summary's key/value lines into its group: each row goes in inside its launcher (the kit's group holds launchers). */
internal fun app.pager.ItemGroup.setItems(rows: List<KeyValueItem>) = setItems(rows.map { SummaryRow(it) })

/** The summary's shipping note, none for a country without one (DeliverySummary hands null): the note's text empties. */
internal fun BoxSummarySection.setItems(items: ArrayList<app.richtext.SpannedText>?) = setItems(items ?: ArrayList())
