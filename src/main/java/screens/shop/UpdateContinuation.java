/*
 * Holds the suspended state of the product page update. On resumption it stores the value, flags
 * label and re-enters the static ProductDetailViewModel.loadProduct with the outer model.
 */
package screens.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.ProductDetail",
   f = "ProductDetail.kt",
   l = {607, 628},
   m = "update"
)
public final class UpdateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailViewModel outer;

   public UpdateContinuation(ProductDetailViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, e.g. label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return ProductDetailViewModel.loadProduct(this.outer, null, this);
   }
}
