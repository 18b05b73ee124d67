/*
 * Binds the v2_item_header_text layout: a ConstraintLayout root with one required TextView,
 * exposed both as captionText and through getTvTitle.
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

public final class HeaderTextBinding implements ViewBinding {
   @NonNull
   public final TextView captionText;
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Stores references only; bind does the checking.
    */
   public HeaderTextBinding(@NonNull ConstraintLayout rootLayout_, @NonNull TextView captionText_) {
      this.rootLayout = rootLayout_;
      this.captionText = captionText_;
   }

  /** The captionText view, as its users name it (tvTitle). */
  @NonNull
  public TextView getTvTitle() {
    // Same object as captionText; no lookup is repeated.
    return captionText;
  }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static HeaderTextBinding bind(@NonNull View view) {
      // Only one id is tried, so on failure the message always names this id.
      int id = 2131363515;
      TextView captionText_ = (TextView)ViewBindings.findChildViewById(view, id);
      if (captionText_ != null) {
         // Casting the root throws ClassCastException unless it is a ConstraintLayout.
         return new HeaderTextBinding((ConstraintLayout)view, captionText_);
      } else {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   @NonNull
   public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent true the root is added to parent after inflation, so parent must not
      // be null.
      View root = inflater.inflate(R.layout.v2_item_header_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
