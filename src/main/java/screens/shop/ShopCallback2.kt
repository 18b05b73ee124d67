package screens.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant

 class ShopCallback2(
  val owner: ProductDetailViewModel,
  val kind: Int
 ) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
   when (kind) {
    0 -> {
     p0 as Product
     val model: ProductDetailViewModel = owner
     // Prefer the explicitly selected variant, fall back to the product's current one
     var variant: Variant? = model.variantSelector.selected
     if (variant == null) {
      val product = model.product
      if (product != null) variant = product.selectedVariant
      else variant = null
     }
     if (variant != null) model.analytics.trackSelection(variant)
     // Kind 0 returns false, while every other kind falls through to return Unit.
     return false
    }

    else -> {
     // Any kind other than 0 expects p0 to be the media index.
     val index = p0 as Int
     val model: ProductDetailViewModel = owner
     model.mediaState.indicator.setIndex(index)
    }
   }
   return Unit
  }
 }

/**
 * The media carousel's position under the names kind 1 calls (the product page's media index shown): moving it
 * scrolls the carousel's list to that media (MediaCarouselSection.setMedias places it the same way).
 */
internal val app.components.MediaCarouselSection.indicator: app.pager.ListContainer get() = adapter

internal fun app.pager.ListContainer.setIndex(index: Int) = scrollTo(index)
