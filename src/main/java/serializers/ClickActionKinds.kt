package serializers

import app.wishlist.ProductListSection
import com.misavo.models.shop.ProductWithDataInterface

/**
 * The tap callbacks built under the name ClickAction with a kind (the release build's merged class; the name
 * also stands for a marker's tap, the typealias beside it). Kind 2: the image of a product that a wish-list or
 * alerts section no longer holds ([owner] the section): the product's page opens on the section's screen.
 */
fun ClickAction(kind: Int, product: Any?, owner: Any?): ClickAction = when (kind) {
    2 -> { -> (owner as ProductListSection).openProduct(product as ProductWithDataInterface) }
    else -> throw IllegalArgumentException("ClickAction kind $kind")
}
