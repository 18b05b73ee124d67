/*
 * Holds the suspended state of the e-card screen's add-to-basket call. On resumption it stores the
 * value, flags label and re-enters ECardScreen.submitForm with this continuation.
 */
package screens.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.ECard",
   f = "ECard.kt",
   l = {207},
   m = "addECardToBasket"
)
public final class AddECardToBasketContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ECardScreen outer;

   public AddECardToBasketContinuation(ECardScreen outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return ECardScreen.submitForm(this.outer, this);
   }
}
