package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a layout with one required caption text view.
 */
public final class HeaderTextBinding implements T0.a_2 {
   @NonNull
   public final TextView captionText;
   @NonNull
   public final ConstraintLayout rootLayout;

   public HeaderTextBinding(@NonNull ConstraintLayout rootLayout_, @NonNull TextView captionText_) {
      this.rootLayout = rootLayout_;
      this.captionText = captionText_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static HeaderTextBinding bind(@NonNull View view) {
      // There is a single lookup. If it returns null, this id's resource name is put into the
      // exception.
      int id = 2131363515;
      TextView captionText_ = (TextView)SharedHelpers.findChildViewById(id, view);
      if (captionText_ != null) {
         // The view passed in must be a ConstraintLayout, or this cast throws ClassCastException.
         return new HeaderTextBinding((ConstraintLayout)view, captionText_);
      } else {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}
