package app.wishlist

import com.misavo.models.shop.ProductWithDataInterface

/**
 * A tap action of a product row; kind picks the branch and target/product must have the types it
 * casts them to. Kind 0: the icon of a product not yet in the list adds it (ProductListSection).
 */
class AuthenticationBusinessImpl(private val kind: Int, private val target: Any?, private val product: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as ProductListSection).add(product as ProductWithDataInterface)
            else -> throw IllegalArgumentException("AuthenticationBusinessImpl kind $kind")
        }
    }
}
