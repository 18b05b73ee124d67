/*
 * Binds the app__ui__two layout: a ConstraintLayout root with an inner ConstraintLayout, one image
 * and four text views, stored as fields. bind checks seven ids in nested order and stops with a
 * NullPointerException naming the first missing one. The inflate overloads inflate the layout and
 * pass its root to bind.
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

public final class ImageTextInfoBinding implements ViewBinding {
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView fourthText;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ConstraintLayout mainLayout;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;

   /**
    * Keeps the references as given; callers that skip bind get no check that the views exist.
    */
   public ImageTextInfoBinding(@NonNull ConstraintLayout rootLayout_, @NonNull ConstraintLayout mainLayout_, @NonNull ImageView imageView_, @NonNull TextView firstText_, @NonNull TextView secondText_, @NonNull TextView thirdText_, @NonNull TextView fourthText_) {
      this.rootLayout = rootLayout_;
      this.mainLayout = mainLayout_;
      this.imageView = imageView_;
      this.firstText = firstText_;
      this.secondText = secondText_;
      this.thirdText = thirdText_;
      this.fourthText = fourthText_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ImageTextInfoBinding bind(@NonNull View view) {
      // id is set before each lookup and not touched after, so when control leaves the nest it
      // holds the id of the failed lookup. A null for the third text view, for example, leaves the
      // sixth id in place.
      int id = 2131362014;
      LinearLayout _view_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (_view_ != null) {
         id = 2131362032;
         ConstraintLayout mainLayout_ = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (mainLayout_ != null) {
            id = 2131362660;
            ImageView imageView_ = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView_ != null) {
               id = 2131363453;
               TextView firstText_ = (TextView)ViewBindings.findChildViewById(view, id);
               if (firstText_ != null) {
                  id = 2131363474;
                  TextView secondText_ = (TextView)ViewBindings.findChildViewById(view, id);
                  if (secondText_ != null) {
                     id = 2131363477;
                     TextView thirdText_ = (TextView)ViewBindings.findChildViewById(view, id);
                     if (thirdText_ != null) {
                        id = 2131363483;
                        TextView fourthText_ = (TextView)ViewBindings.findChildViewById(view, id);
                        if (fourthText_ != null) {
                           // Reached only once all seven lookups succeed; the root must be a
                           // ConstraintLayout or the cast throws ClassCastException.
                           return new ImageTextInfoBinding((ConstraintLayout)view, mainLayout_, imageView_, firstText_, secondText_, thirdText_, fourthText_);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName resolves the failing id to a name, and throws Resources.NotFoundException
      // itself if no such resource exists.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ImageTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageTextInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false keeps its layout params; the root is then added manually,
      // which needs parent to be non-null.
      View root = inflater.inflate(R.layout.app__ui__two, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
