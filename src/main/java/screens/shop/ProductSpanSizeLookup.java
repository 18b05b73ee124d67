/*
 * Tells a grid layout how many spans each position takes. Items of one given view type take one
 * span, and all others take two.
 */
package screens.shop;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollListBinding;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

   public final CrossSellPopinPresenter owner;

   public ProductSpanSizeLookup(CrossSellPopinPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final int getSpanSize(int position) {
      RecyclerView.Adapter adapter = ((ScrollListBinding)this.owner.getBinding())
         .getSecondaryList()
         .getAdapter();
      int spanSize;
      // While the secondary list has no adapter, every position takes two spans.
      if (adapter != null && adapter.getItemViewType(position) == 2131558834) {
         spanSize = 1;
      } else {
         spanSize = 2;
      }

      return spanSize;
   }
}
