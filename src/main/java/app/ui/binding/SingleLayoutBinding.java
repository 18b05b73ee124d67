package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Has no children and no bind method. b() returns the one layout passed in.
 */
public final class SingleLayoutBinding implements T0.a_2 {
   @NonNull
   public final LinearLayout rootLayout;

   public SingleLayoutBinding(@NonNull LinearLayout rootLayout_) {
      this.rootLayout = rootLayout_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }
}
