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
