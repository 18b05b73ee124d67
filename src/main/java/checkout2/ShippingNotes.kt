package checkout2

import app.factory.ServiceLocator
import app.richtext.SpannedBuilder
import com.misavo.android.R
import delivery.stepper.CheckoutColors

/**
 * The shipping notes DeliverySummary shows above the summary for the US and Australia (the release build built them
 * with merged callbacks: DispatchFunction 17 and DispatchCallback 8 colour the free-shipping text, ClientConfigBlock's
 * last kind and SetupFunction 25 append a plain text). Their texts are string resources of the basket part.
 */
object ShippingNotes {

    private fun text(id: Int): String = ServiceLocator.strings.context.getString(id)

    /** US, a cart of 800 or more: free shipping, emphasised. */
    fun getShipping(scope: SpannedBuilder.SpanScope) =
        scope.color(CheckoutColors.emphasis()) { addText(text(R.string.shippingNoteUsFree)) }

    /** US, a cart under 800: the threshold of free shipping. */
    fun getShippingUSA2(scope: SpannedBuilder.SpanScope) = scope.addText(text(R.string.shippingNoteUsPaid))

    /** Australia, a cart of 1000 or more: free shipping, emphasised. */
    fun getAustraliaFreeShipping(scope: SpannedBuilder.SpanScope) =
        scope.color(CheckoutColors.emphasis()) { addText(text(R.string.shippingNoteAuFree)) }

    /** Australia, a cart under 1000: the threshold of free shipping. */
    fun getAustraliaPaidShipping(scope: SpannedBuilder.SpanScope) = scope.addText(text(R.string.shippingNoteAuPaid))
}

/** A delivery mode's name as the summary shows it (the model names it label). */
internal val com.misavo.models.delivery.Mode.name: String get() = label

/** The last-minute mode's label, read as a property by the summary (StringResources.defaultLabel()). */
internal val app.gallery.StringResources.defaultLabel: String get() = defaultLabel()
