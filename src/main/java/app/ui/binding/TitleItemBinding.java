package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a layout whose only required child is one text view.
 */
public final class TitleItemBinding implements T0.a_2 {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ConstraintLayout rootLayout;

   public TitleItemBinding(@NonNull ConstraintLayout rootLayout_, @NonNull TextView titleText_) {
      this.rootLayout = rootLayout_;
      this.titleText = titleText_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static TitleItemBinding bind(@NonNull View view) {
      // There is a single lookup. A null result throws with this id's resource name.
      int id = 2131363501;
      TextView titleText_ = (TextView)SharedHelpers.findChildViewById(id, view);
      if (titleText_ != null) {
         // The view passed in must itself be a ConstraintLayout, or this cast throws
         // ClassCastException.
         return new TitleItemBinding((ConstraintLayout)view, titleText_);
      } else {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}
