/*
 * Routes one-argument callbacks to a product detail view model by kind: kind 0 opens a link for
 * the loaded product, and any other kind applies a product's selected variant; every call that
 * completes returns true.
 */
package screens.shop

import com.misavo.models.shop.Product
import java.util.Locale

 class ProductCallback(
  val owner: ProductDetailViewModel,
  val kind: Int
 ) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
   when (kind) {
    0 -> {
     val link = p0 as String
     val model: ProductDetailViewModel = owner
     val product = model.product
     if (product != null) {
      val upperLink = link.uppercase(Locale.ROOT)
      // Uppercasing with Locale.ROOT makes the suffix check case-insensitive, so "guide.pdf" and
      // "GUIDE.Pdf" both open as a PDF.
      if (upperLink.endsWith("PDF")) {
       model.buyBox.openPdf(link, "Pdf:")
      }
      else model.mediaController.openLink(product.label, link, false)
     }
    }

    else -> {
     val product = p0 as Product
     val model: ProductDetailViewModel = owner
     model.variantSelector.select(product.selectedVariant)
     model.onVariantSelected(
      product.selectedVariant,
      null,
      true
     )
     model.buyBox.refresh()
    }
   }
   return true
  }
 }
