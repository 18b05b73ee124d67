/*
 * Binds the layout_action_bar_pager layout: a LinearLayout root with an included header bar and a
 * LinearLayout for content. bind looks up the header first and binds it through
 * HeaderBarBinding.bind before checking the content id. getPager searches the root for a
 * ViewPager2 whenever it is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearBarBinding implements ViewBinding {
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
  private View rootView() {
    return getRoot();
  }

  /** The pager view of the layout, as pager in its users. */
  @NonNull
  public androidx.viewpager2.widget.ViewPager2 getPager() {
    // The pager is not a stored field; each call walks the children of the root again.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.pager);
  }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static LinearBarBinding bind(@NonNull View view) {
      int id = 2131361866;
      View _view_headerInclude_ = ViewBindings.findChildViewById(view, id);
      if (_view_headerInclude_ != null) {
         // The header binding is made before the content lookup, so the included header is bound
         // even on a call that later throws for a missing content layout.
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362970;
         LinearLayout contentLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (contentLayout_ != null) {
            return new LinearBarBinding((LinearLayout)view, headerInclude_, contentLayout_);
         }
      }
      // id names the lookup that returned null, because it is reassigned just before each one.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LinearBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LinearBarBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.layout_action_bar_pager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
