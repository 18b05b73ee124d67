package screens.shop

import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.image.ImageTapHandler
import app.richtext.ColorResSpec
import app.richtext.ColorSpec
import app.richtext.DrawableSpec
import app.richtext.SpannedText
import com.misavo.android.R

/**
 * The operation card's backgrounds (ServiceLocator.colorA in ProductDetailsSection): one per
 * operation colour.
 */
object OperationBackgrounds {
    fun poissonBleu() = DrawableSpec(R.drawable.product_operation_bleu)
    fun poissonLune() = DrawableSpec(R.drawable.product_operation_lune)
    fun poissonRouge() = DrawableSpec(R.drawable.product_operation_rouge)
}

/**
 * The colour of the operation card's code (ServiceLocator.styleB in ProductDetailsSection): light on
 * the dark backgrounds, dark on the pale one.
 */
object OperationCodeColors {
    fun poissonBleu(): ColorSpec = ColorResSpec(R.color.productOperationCodeLight)
    fun poissonLune(): ColorSpec = ColorResSpec(R.color.productOperationCodeDark)
    fun poissonRouge(): ColorSpec = ColorResSpec(R.color.productOperationCodeLight)
}

val ServiceLocator.colorA: OperationBackgrounds get() = OperationBackgrounds

val ServiceLocator.styleB: OperationCodeColors get() = OperationCodeColors

/**
 * ProductDetailsSection's call form of createOrderSummaryCard (named arguments): the card's close
 * button dismisses the section (UriCallbackTask 19, what its dismissCallback does) and a tap on the
 * code copies it (ImageTapHandler 16 runs its confirmCallback).
 */
fun UiFactory.createOrderSummaryCard(
    lifecycleOwner: ProductDetailsSection,
    style: ColorSpec,
    codeName: String,
    backgroundColor: DrawableSpec,
    priceText: String,
    dismissCallback: () -> Unit,
    confirmCallback: () -> Unit,
    bodyText: List<SpannedText>
): PromoCodeScreen = createOrderSummaryCard(
    lifecycleOwner,
    backgroundColor,
    codeName,
    style,
    priceText,
    UriCallbackTask(19, lifecycleOwner),
    ImageTapHandler(16, confirmCallback),
    ArrayList(bodyText)
)
