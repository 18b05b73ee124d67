package screens.shop;

import app.state2.StateException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.CustomizeProductModel",
   f = "CustomizeProductModel.kt",
   l = {51},
   m = "modifyCustomization"
)
public final class ModifyCustomizationContinuation extends ContinuationImpl {
   // Resume state for modifyCustomization; result receives the value delivered on resume.
   public Object result;
   public int label;
   public final CartActionsHelper outer;

   public ModifyCustomizationContinuation(CartActionsHelper outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume, so updateCartItem reuses this object instead of creating
      // another.
      this.label |= Integer.MIN_VALUE;
      return this.outer.updateCartItem(null, null, this);
   }
}
