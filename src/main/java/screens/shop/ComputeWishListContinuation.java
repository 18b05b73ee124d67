/*
 * Holds the suspended state of QuickShop's wish-list button computation. On resumption it stores
 * the value, flags label and re-enters QuickShop.checkAvailability with the outer screen and this
 * continuation.
 */
package screens.shop;

import com.misavo.models.shop.Product;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.QuickShop",
   f = "QuickShop.kt",
   l = {102},
   m = "computeWishListButton"
)
public final class ComputeWishListContinuation extends ContinuationImpl {
   // invokeSuspend neither reads this field nor passes it on.
   public Product product;
   public Object result;
   public int label;
   public final QuickShop outer;

   public ComputeWishListContinuation(QuickShop outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, e.g. label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return QuickShop.checkAvailability(this.outer, null, this);
   }
}
