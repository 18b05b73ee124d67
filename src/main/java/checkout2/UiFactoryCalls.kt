package checkout2

import app.factory.UiFactory
import app.richtext.SpannedText
import app.serialization.CallbackTask

// UiFactory's makers of the checkout views, under the names the checkout's logic classes call them by.

/** The thank-you row of the confirmation: its phrase, and the button to the order (OrderTapController). */
internal fun UiFactory.createDeliveryCalendar(onTapToOrder: CallbackTask, thanksPhrase: String, toOrderButtonLabel: String): ThankYouItem =
    createThankYouItem(onTapToOrder, thanksPhrase, toOrderButtonLabel)

/** The steps line of the checkout header (StepViewModel), from its spans. */
internal fun UiFactory.createStep(steps: ArrayList<SpannedText>): StepsItem = createStepsItem(steps)

/**
 * The confirmation's customer-service block (OrderSummaryScreen): the order's thank-you row as its header, the mail,
 * return-policy and WhatsApp buttons with their visibilities; built as the factory's createCustomerServiceItem builds
 * it (the factory types the mail tap as the merged callbacks.ClickListener, the screen hands a plain tap).
 */
internal fun UiFactory.createEventBanner(
    header: ThankYouItem,
    emailBtnLabel: String,
    showEmail: Boolean,
    onTapEmail: () -> Unit,
    onTapProductReturnPolicy: app.lookbook.ActionLambda,
    onTapWhatsApp: () -> Unit,
    showWhatsApp: Boolean,
    whatsAppBtnLabel: String,
    showReturnPolicy: Boolean
): TunnelNavigator = CustomerServiceItem(
    header, emailBtnLabel, showEmail, onTapEmail, onTapProductReturnPolicy, onTapWhatsApp, showWhatsApp,
    whatsAppBtnLabel, showReturnPolicy
)

/**
 * The thank-you page of the confirmation (OrderConfirmationPresenter): the factory's createThankYouScreen under the
 * presenter's call form; [summaryView] is the customer-service block (OrderSummaryScreen's CustomerServiceItem),
 * [paymentView] the donation block (GivingItem's GivingSection), [onTapChat] the page's close button.
 */
internal fun UiFactory.createMiniCart(
    activity: app.pager.PausableHost,
    summaryView: TunnelNavigator,
    paymentView: app.checkout.ui.ActionComponentListener,
    errorPanelView: app.pager.VisibilityView,
    onTapChat: app.serialization.SerializerFactory
): SupportScreen = createThankYouScreen(
    activity, summaryView as CustomerServiceItem, paymentView as app.checkout.ui.GivingSection, errorPanelView, onTapChat
)
