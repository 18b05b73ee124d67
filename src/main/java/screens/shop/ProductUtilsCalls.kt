package screens.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct

// ProductUtils' extensions in the call form the wish-list items use (getProductStatus(product) ...):
// importing the name brings both forms.

fun getProductStatus(product: Product): ProductSelection = product.getProductStatus()

fun getWishListStatus(product: WishListProduct): ProductSelection = product.getWishListStatus()

fun getWishListLabel(product: WishListProduct): String? = product.getWishListLabel()

fun getMediaUrl(variant: Variant): String? = variant.getMediaUrl()
