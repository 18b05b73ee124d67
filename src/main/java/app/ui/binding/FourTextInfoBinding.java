/*
 * Binds the four_text_info layout: a ConstraintLayout root with an inner ConstraintLayout, two
 * images and four text views. bind resolves those seven children in fixed order and throws on the
 * first one missing. The inflate overloads feed a freshly inflated root into bind. getIvImage
 * returns the stored image field under another name, while getIvLike and getBoxOverlay search the
 * hierarchy again on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FourTextInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout cardLayout;
   @NonNull
   public final TextView countText;
   @NonNull
   public final TextView dateText;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   public FourTextInfoBinding(@NonNull ConstraintLayout rootLayout_, @NonNull ConstraintLayout cardLayout_, @NonNull ImageView iconImage_, @NonNull ImageView imageView_, @NonNull TextView titleText_, @NonNull TextView subtitleText_, @NonNull TextView dateText_, @NonNull TextView countText_) {
      this.rootLayout = rootLayout_;
      this.cardLayout = cardLayout_;
      this.iconImage = iconImage_;
      this.imageView = imageView_;
      this.titleText = titleText_;
      this.subtitleText = subtitleText_;
      this.dateText = dateText_;
      this.countText = countText_;
   }

   @NonNull
  private View rootView() {
    return getRoot();
  }

  /** The iv_like view of the layout, as ivLike in its users. */
  @NonNull
  public android.widget.ImageView getIvLike() {
    // Searches from getRoot at call time instead of reading a field, so it costs a tree walk per
    // call and reflects the current hierarchy.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_like);
  }

  /** The box_overlay view of the layout, as boxOverlay in its users. */
  @NonNull
  public android.view.View getBoxOverlay() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box_overlay);
  }

  /** The imageView view, as its users name it (ivImage). */
  @NonNull
  public ImageView getIvImage() {
    // Returns the field set in bind, so no search is done and it is the same object as imageView.
    return imageView;
  }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static FourTextInfoBinding bind(@NonNull View view) {
      // id is overwritten right before each lookup. If, say, the date text is missing, id holds
      // the sixth value when control drops out of the nest, and that is the id named in the
      // exception.
      int id = 2131362032;
      ConstraintLayout cardLayout_ = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (cardLayout_ != null) {
         id = 2131362693;
         ImageView iconImage_ = (ImageView)ViewBindings.findChildViewById(view, id);
         if (iconImage_ != null) {
            id = 2131362699;
            ImageView imageView_ = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView_ != null) {
               id = 2131363453;
               TextView titleText_ = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleText_ != null) {
                  id = 2131363474;
                  TextView subtitleText_ = (TextView)ViewBindings.findChildViewById(view, id);
                  if (subtitleText_ != null) {
                     id = 2131363477;
                     TextView dateText_ = (TextView)ViewBindings.findChildViewById(view, id);
                     if (dateText_ != null) {
                        id = 2131363483;
                        TextView countText_ = (TextView)ViewBindings.findChildViewById(view, id);
                        if (countText_ != null) {
                           // Built only after all seven lookups succeed; the root cast throws
                           // ClassCastException if the view passed in is not a ConstraintLayout.
                           return new FourTextInfoBinding((ConstraintLayout)view, cardLayout_, iconImage_, imageView_, titleText_, subtitleText_, dateText_, countText_);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName itself throws Resources.NotFoundException if the id has no resource entry,
      // and that exception then escapes instead.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FourTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FourTextInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is passed for layout params only; the manual addView needs a non-null parent when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.four_text_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
