/*
 * Binds the item_title layout: a ConstraintLayout root with one required TextView. bind finds it
 * by id and throws naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TitleItemBinding implements ViewBinding {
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
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static TitleItemBinding bind(@NonNull View view) {
      // Just one id is tried, so the exception in the else branch names this id whenever bind
      // fails on a missing view.
      int id = 2131363501;
      TextView titleText_ = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleText_ != null) {
         // Throws ClassCastException unless the root is a ConstraintLayout.
         return new TitleItemBinding((ConstraintLayout)view, titleText_);
      } else {
         // getResourceName gives a readable name for the id and throws Resources.NotFoundException
         // itself if none exists.
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   @NonNull
   public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.item_title, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
