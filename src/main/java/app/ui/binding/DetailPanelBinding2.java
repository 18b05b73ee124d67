/*
 * Binds the detail_panel_2 layout: a LinearLayout root holding two inner LinearLayouts, a button,
 * two images, a divider and two text views. bind walks eight ids in a fixed nested order and
 * builds the binding only when every one resolves. The first missing id ends the walk and is
 * reported by name. inflate creates the layout and hands its root to bind, and getProducts looks
 * up one more child from the root at call time.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DetailPanelBinding2 implements ViewBinding {
   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final ImageView rightImage;
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final TextView secondaryText;
   @NonNull
   public final LinearLayout topLayout;

   public DetailPanelBinding2(@NonNull LinearLayout rootLayout_, @NonNull LinearLayout topLayout_, @NonNull AppCompatButton actionButton_, @NonNull LinearLayout bottomLayout_, @NonNull ImageView leftIcon_, @NonNull ImageView rightImage_, @NonNull View divider_, @NonNull TextView primaryText_, @NonNull TextView secondaryText_) {
      this.rootLayout = rootLayout_;
      this.topLayout = topLayout_;
      this.actionButton = actionButton_;
      this.bottomLayout = bottomLayout_;
      this.leftIcon = leftIcon_;
      this.rightImage = rightImage_;
      this.divider = divider_;
      this.primaryText = primaryText_;
      this.secondaryText = secondaryText_;
   }

   @NonNull
  private View rootView() {
    return getRoot();
  }

  /** The products view of the layout, as products in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getProducts() {
    // Not cached: each call repeats the search under the root, so it sees views added or removed
    // since bind ran.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.products);
  }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static DetailPanelBinding2 bind(@NonNull View view) {
      // Lookups nest so that one failure skips the rest. With eight ids, a null at the fifth means
      // the four views already found are dropped and no binding is built.
      int id = 2131362024;
      LinearLayout topLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (topLayout_ != null) {
         id = 2131362052;
         AppCompatButton actionButton_ = (AppCompatButton)ViewBindings.findChildViewById(view, id);
         if (actionButton_ != null) {
            id = 2131362358;
            LinearLayout bottomLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (bottomLayout_ != null) {
               id = 2131362359;
               ImageView leftIcon_ = (ImageView)ViewBindings.findChildViewById(view, id);
               if (leftIcon_ != null) {
                  id = 2131362693;
                  ImageView rightImage_ = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (rightImage_ != null) {
                     id = 2131363036;
                     // Kept as a plain View with no cast, so this id accepts a child of any view
                     // type. The other lookups throw ClassCastException when the type does not
                     // match.
                     View divider_ = ViewBindings.findChildViewById(view, id);
                     if (divider_ != null) {
                        id = 2131363511;
                        TextView primaryText_ = (TextView)ViewBindings.findChildViewById(view, id);
                        if (primaryText_ != null) {
                           id = 2131363515;
                           TextView secondaryText_ = (TextView)ViewBindings.findChildViewById(view, id);
                           if (secondaryText_ != null) {
                              // The root is cast to LinearLayout here, so bind throws
                              // ClassCastException for a root of another type even when all
                              // children are present.
                              return new DetailPanelBinding2((LinearLayout)view, topLayout_, actionButton_, bottomLayout_, leftIcon_, rightImage_, divider_, primaryText_, secondaryText_);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // id still holds the value of the lookup that failed, because it was set just before that
      // lookup and not changed after.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent throws at addView, since the parent is then
      // dereferenced.
      View root = inflater.inflate(R.layout.detail_panel_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
