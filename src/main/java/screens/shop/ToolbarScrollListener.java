/*
 * Fades in a header's background as the view scrolls. The color stays fixed, and only its alpha
 * follows the vertical offset.
 */
package screens.shop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.binding.MainContentBinding;

public final class ToolbarScrollListener implements View.OnScrollChangeListener {

   public final int minOffset;
   public final int fadeDistance;
   public final MainContentBinding headerView;
   public final int red;
   public final int green;
   public final int blue;

   public ToolbarScrollListener(int minOffset, int fadeDistance, MainContentBinding headerView, int red, int green, int blue) {
      this.minOffset = minOffset;
      this.fadeDistance = fadeDistance;
      this.headerView = headerView;
      this.red = red;
      this.green = green;
      this.blue = blue;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      int minOffset = this.minOffset;
      int fadeDistance = this.fadeDistance;
      int alpha;
      // Alpha ramps linearly over the fadeDistance pixels before minOffset, e.g. minOffset 300,
      // fadeDistance 100 and scrollY 250 give (100-300+250)*255/100 = 127. A fadeDistance of 0
      // never reaches the middle branch, so it never divides by zero.
      if (scrollY < minOffset - fadeDistance) {
         alpha = 0;
      } else if (scrollY < minOffset) {
         alpha = (fadeDistance - minOffset + scrollY) * 255 / fadeDistance;
      } else {
         alpha = 255;
      }

      // A new ColorDrawable is set on every scroll event.
      this.headerView
         .contentLayout
         .setBackground(new ColorDrawable(Color.argb(alpha, this.red, this.green, this.blue)));
   }
}
