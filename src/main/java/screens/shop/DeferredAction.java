/*
 * A no-argument callback whose kind chooses the work. Kind 0 adds a typology filter to a product
 * list's catalog filter and applies it. Any other kind launches a coroutine that deletes a cart
 * item from a basket. The target and both arguments are stored untyped and cast only when invoked,
 * so they must match the kind or the call throws ClassCastException.
 */
package screens.shop;

import app.pager.BaseScreen;
import app.pager.CoroutineLauncher;
import app.state2.ConnectedConfState2;
import checkout2.Basket;
import checkout2.DeleteItemCoroutine;
import kotlin.collections.CollectionsKt;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.CatalogFilter;
import com.misavo.models.shop.TypologyFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final int kind;
   public final BaseScreen target;
   public final Object arg1;
   public final Object arg2;

   public DeferredAction(BaseScreen target, Object arg1, Object arg2, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         {
            CatalogFilter catalogFilter = (CatalogFilter)this.arg1;
            // Sizes and colors are kept, and arg2 is appended to a new typology list, e.g. [A]
            // plus B gives [A, B].
            CatalogFilter filter = catalogFilter.copy(catalogFilter.getSizes(), catalogFilter.getColors(), CollectionsKt.plus(catalogFilter.getTypologies(), (TypologyFilter)this.arg2));
            ((ProductList)this.target).applyFilters(filter, null);
            return Unit.INSTANCE;
         }
      default:
         {
            Basket basket = (Basket)this.target;
            ConnectedConfState2 confState = (ConnectedConfState2)this.arg1;
            ProductCartItem item = (ProductCartItem)this.arg2;
            CoroutineLauncher.launch(basket, null, null, new DeleteItemCoroutine(basket, confState, item, null), 15);
            return Unit.INSTANCE;
         }
      }
   }
}
