package screens.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.ECardModel",
   f = "ECardModel.kt",
   l = {20},
   m = "getOtherAmountsInfo"
)
public final class GetOtherAmountsContinuation extends ContinuationImpl {
   // Resume state for getOtherAmountsInfo; result receives the value delivered on resume.
   public Object result;
   public int label;
   public final ShopRepository outer;

   public GetOtherAmountsContinuation(ShopRepository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume, so getOtherAmountsInfo reuses this object instead of creating
      // another.
      this.label |= Integer.MIN_VALUE;
      return this.outer.getOtherAmountsInfo(this);
   }
}
