package screens.shop

import app.analytics.AnalyticsInterface
import com.misavo.models.shop.Variant

/**
 * What the customisation screen does with its article's variant once it has it ([CustomizeProductVM.withVariant]):
 * kind 0, once the screen has stayed shown a moment (CustomizeProductGen), tracks its view; kind 1, after the article went into the basket without customisation, tracks the variant as added to the cart
 * (PreviewCallback kind 0).
 */
class CustomizeProductCallback(val owner: CustomizeProductVM, val kind: Int) : (Variant) -> Unit {
    override fun invoke(variant: Variant) {
        when (kind) {
            0 -> owner.analytics.onVariantImpression(variant)
            else -> PreviewCallback(owner, 0).invoke(variant)
        }
    }
}

/** The customisation screen's tracker, under the name PreviewCallback reads. */
val CustomizeProductVM.cartService: AnalyticsInterface get() = analytics

/** Tracks [variant] as added to the cart. */
fun AnalyticsInterface.addVariant(variant: Variant) = onVariantAddedToCart(variant)
