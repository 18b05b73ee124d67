/*
 * Holds the suspended state of a search. On resumption it stores the value, flags label and
 * re-enters ShopCoroutineScope.search with this continuation.
 */
package screens.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.misavo.screens.shop.SearchBarModel",
   f = "SearchBarModel.kt",
   l = {15},
   m = "search"
)
public final class SearchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ShopCoroutineScope outer;

   public SearchContinuation(ShopCoroutineScope outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, e.g. label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.outer.search(null, this);
   }
}
