package delivery.stepper

import app.factory.ServiceLocator
import app.richtext.ColorResSpec
import app.richtext.ColorSpec
import com.misavo.android.R

/**
 * The text colours the basket's lines use in their spans (DispatchFunction kinds 17 and 23): the accent of an
 * e-card's quoted message and the emphasis of a cart total, each an R.color of the basket part.
 */
object CheckoutColors {
    fun accent(): ColorSpec = ColorResSpec(R.color.checkoutAccent)
    fun emphasis(): ColorSpec = ColorResSpec(R.color.checkoutEmphasis)
}

/** The colours as the stepper's callbacks reach them. */
internal val ServiceLocator.colors: CheckoutColors get() = CheckoutColors

/** The factory of the stepper's view, as DeliveryStepper reaches it. */
internal val ServiceLocator.viewStates: app.factory.UiFactory get() = uiFactory

/** The stepper's view over its steps' group view (UiFactory.createStepper; the group's view is a BaseItem, as the factory's views are). */
internal fun app.factory.UiFactory.from(steps: app.pager.WebViewController): StepperItemDelegate =
    createStepper(steps as app.pager.BaseItem<*>)
