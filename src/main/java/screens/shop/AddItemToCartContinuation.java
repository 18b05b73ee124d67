/*
 * Holds the suspended state of CartActionsHelper.addItemToCart. invokeSuspend records the value
 * the coroutine resumes with, flags label and calls addItemToCart again, with this continuation as
 * its last argument.
 */
package screens.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.CustomizeProductModel",
   f = "CustomizeProductModel.kt",
   l = {24},
   m = "addItemToCart"
)
public final class AddItemToCartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CartActionsHelper outer;

   public AddItemToCartContinuation(CartActionsHelper outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, e.g. label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.outer.addItemToCart(null, null, false, null, this);
   }
}
