/*
 * Binds the image_card_2 layout: a ConstraintLayout root with two images, a LinearLayout, a nested
 * ConstraintLayout and a TextView. bind resolves the five children by id in nested order and
 * throws on the first that is missing. inflate hands a newly inflated root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ImageCardBinding2 implements ViewBinding {
   @NonNull
   public final ImageView badgeImage;
   @NonNull
   public final ImageView coverImage;
   @NonNull
   public final LinearLayout infoLayout;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final ConstraintLayout overlayInclude;
   @NonNull
   public final ConstraintLayout rootLayout;

   public ImageCardBinding2(@NonNull ConstraintLayout rootLayout_, @NonNull ImageView badgeImage_, @NonNull LinearLayout infoLayout_, @NonNull ConstraintLayout overlayInclude_, @NonNull ImageView coverImage_, @NonNull TextView nameText_) {
      this.rootLayout = rootLayout_;
      this.badgeImage = badgeImage_;
      this.infoLayout = infoLayout_;
      this.overlayInclude = overlayInclude_;
      this.coverImage = coverImage_;
      this.nameText = nameText_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ImageCardBinding2 bind(@NonNull View view) {
      // Because of the nesting, a later id is looked up only after every earlier one resolved.
      // With five ids, a null at the third leaves id holding the third value for the message.
      int id = 2131362189;
      ImageView badgeImage_ = (ImageView)ViewBindings.findChildViewById(view, id);
      if (badgeImage_ != null) {
         id = 2131362280;
         LinearLayout infoLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (infoLayout_ != null) {
            id = 2131362591;
            // This child is kept as a raw ConstraintLayout rather than wrapped in a binding class,
            // so its own children are not resolved here.
            ConstraintLayout overlayInclude_ = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (overlayInclude_ != null) {
               id = 2131362692;
               ImageView coverImage_ = (ImageView)ViewBindings.findChildViewById(view, id);
               if (coverImage_ != null) {
                  id = 2131363515;
                  TextView nameText_ = (TextView)ViewBindings.findChildViewById(view, id);
                  if (nameText_ != null) {
                     // The root is cast to ConstraintLayout, so a root of another type throws
                     // ClassCastException after all lookups have passed.
                     return new ImageCardBinding2((ConstraintLayout)view, badgeImage_, infoLayout_, overlayInclude_, coverImage_, nameText_);
                  }
               }
            }
         }
      }
      // The numeric id is turned into its resource name to make the error readable.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added with
      // parent.addView.
      View root = inflater.inflate(R.layout.image_card_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
