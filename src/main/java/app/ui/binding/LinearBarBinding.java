package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;

/**
 * Binds a header include and a content layout, both required.
 */
public final class LinearBarBinding implements T0.a_2 {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final HeaderBarBinding headerInclude;
   @NonNull
   public final LinearLayout rootLayout;

   public LinearBarBinding(@NonNull LinearLayout rootLayout_, @NonNull HeaderBarBinding headerInclude_, @NonNull LinearLayout contentLayout_) {
      this.rootLayout = rootLayout_;
      this.headerInclude = headerInclude_;
      this.contentLayout = contentLayout_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static LinearBarBinding bind(@NonNull View view) {
      // id is updated before each lookup, so the exception names whichever view was missing first.
      int id = 2131361866;
      View _view_headerInclude_ = SharedHelpers.findChildViewById(id, view);
      if (_view_headerInclude_ != null) {
         // The header gets its own nested binding. If that call throws, the content lookup never
         // runs.
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362970;
         LinearLayout contentLayout_ = (LinearLayout)SharedHelpers.findChildViewById(id, view);
         if (contentLayout_ != null) {
            return new LinearBarBinding((LinearLayout)view, headerInclude_, contentLayout_);
         }
      }
      // Reached when either lookup returned null.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
