/*
 * Binds the header_body_footer layout: a ConstraintLayout holding an included header, a
 * LinearLayout body and an included footer. bind finds each child by id in order, binds the header
 * through HeaderBarBinding.bind and wraps the footer in a ConstraintRootBinding. It throws naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class HeaderBodyFooterBinding implements ViewBinding {
   @NonNull
   public final LinearLayout bodyLayout;
   @NonNull
   public final ConstraintRootBinding footerInclude;
   @NonNull
   public final HeaderBarBinding headerInclude;
   @NonNull
   public final ConstraintLayout rootLayout;

   public HeaderBodyFooterBinding(@NonNull ConstraintLayout rootLayout_, @NonNull HeaderBarBinding headerInclude_, @NonNull LinearLayout bodyLayout_, @NonNull ConstraintRootBinding footerInclude_) {
      this.rootLayout = rootLayout_;
      this.headerInclude = headerInclude_;
      this.bodyLayout = bodyLayout_;
      this.footerInclude = footerInclude_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static HeaderBodyFooterBinding bind(@NonNull View view) {
      int id = 2131361866;
      // The include is found as a plain View and bound by HeaderBarBinding.bind right away, so
      // anything that call throws surfaces before the body and footer are looked up.
      View _view_headerInclude_ = ViewBindings.findChildViewById(view, id);
      if (_view_headerInclude_ != null) {
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362279;
         LinearLayout bodyLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (bodyLayout_ != null) {
            id = 2131362755;
            View _view_footerInclude_ = ViewBindings.findChildViewById(view, id);
            if (_view_footerInclude_ != null) {
               // The footer root is cast to ConstraintLayout and wrapped directly, not bound
               // through a bind method.
               ConstraintRootBinding footerInclude_ = new ConstraintRootBinding((ConstraintLayout)_view_footerInclude_);
               return new HeaderBodyFooterBinding((ConstraintLayout)view, headerInclude_, bodyLayout_, footerInclude_);
            }
         }
      }
      // Runs only for a failed lookup; id holds the last value set, which is the one that came
      // back null.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static HeaderBodyFooterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderBodyFooterBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout params come from parent; attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.header_body_footer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
