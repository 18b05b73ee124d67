/*
 * Binds the list_screen_2 layout: a ConstraintLayout holding an included header bar, a button, a
 * RecyclerView, an included empty state and an included toolbar. bind resolves five ids in fixed
 * order, turns each include into its own binding object as soon as it is found, and throws naming
 * the first id absent. inflate passes a fresh root into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListScreenBinding2 implements ViewBinding {
   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final ConstraintRootBinding emptyState;
   @NonNull
   public final HeaderBarBinding headerInclude;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final LinearContainerBinding toolbarInclude;

   public ListScreenBinding2(@NonNull ConstraintLayout rootLayout_, @NonNull HeaderBarBinding headerInclude_, @NonNull AppCompatButton actionButton_, @NonNull RecyclerView recyclerView_, @NonNull ConstraintRootBinding emptyState_, @NonNull LinearContainerBinding toolbarInclude_) {
      this.rootLayout = rootLayout_;
      this.headerInclude = headerInclude_;
      this.actionButton = actionButton_;
      this.recyclerView = recyclerView_;
      this.emptyState = emptyState_;
      this.toolbarInclude = toolbarInclude_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ListScreenBinding2 bind(@NonNull View view) {
      int id = 2131361870;
      // Includes are found as plain Views and converted afterwards: the header goes through
      // HeaderBarBinding.bind, while the empty state and toolbar are cast and wrapped by
      // constructors.
      View _view_headerInclude_ = ViewBindings.findChildViewById(view, id);
      if (_view_headerInclude_ != null) {
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362253;
         AppCompatButton actionButton_ = (AppCompatButton)ViewBindings.findChildViewById(view, id);
         if (actionButton_ != null) {
            id = 2131362742;
            RecyclerView recyclerView_ = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (recyclerView_ != null) {
               id = 2131362755;
               View _view_emptyState_ = ViewBindings.findChildViewById(view, id);
               if (_view_emptyState_ != null) {
                  // Cast to ConstraintLayout before wrapping, so a different root type in that
                  // include throws ClassCastException.
                  ConstraintRootBinding emptyState_ = new ConstraintRootBinding((ConstraintLayout)_view_emptyState_);
                  id = 2131363042;
                  View _view_toolbarInclude_ = ViewBindings.findChildViewById(view, id);
                  if (_view_toolbarInclude_ != null) {
                     // Unlike the empty state, the toolbar include is cast to LinearLayout, so the
                     // two includes expect different root types.
                     LinearContainerBinding toolbarInclude_ = new LinearContainerBinding((LinearLayout)_view_toolbarInclude_);
                     // The root itself must be a ConstraintLayout or this cast throws.
                     return new ListScreenBinding2((ConstraintLayout)view, headerInclude_, actionButton_, recyclerView_, emptyState_, toolbarInclude_);
                  }
               }
            }
         }
      }
      // id keeps the value set just before the failing lookup; if the toolbar include is missing,
      // it holds the fifth id.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The manual addView needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.list_screen_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
