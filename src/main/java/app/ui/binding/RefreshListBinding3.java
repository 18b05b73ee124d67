/*
 * Binds the refresh_list_3 layout: a ConstraintLayout root holding a header LinearLayout, a
 * SwipeRefreshLayout, an empty-state LinearLayout, a RecyclerView, an included toolbar and a retry
 * button. bind resolves six ids in nested order, wraps the toolbar include in a
 * ConstraintRootBinding as soon as it is found, and throws naming the first id missing. The
 * inflate overloads feed a freshly inflated root into bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RefreshListBinding3 implements ViewBinding {
   @NonNull
   public final AppCompatButton retryButton;
   @NonNull
   public final LinearLayout emptyLayout;
   @NonNull
   public final LinearLayout headerLayout;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;
   @NonNull
   public final ConstraintRootBinding toolbarInclude;

   public RefreshListBinding3(@NonNull ConstraintLayout rootLayout_, @NonNull LinearLayout headerLayout_, @NonNull SwipeRefreshLayout swipeRefresh_, @NonNull LinearLayout emptyLayout_, @NonNull RecyclerView listView_, @NonNull ConstraintRootBinding toolbarInclude_, @NonNull AppCompatButton retryButton_) {
      this.rootLayout = rootLayout_;
      this.headerLayout = headerLayout_;
      this.swipeRefresh = swipeRefresh_;
      this.emptyLayout = emptyLayout_;
      this.listView = listView_;
      this.toolbarInclude = toolbarInclude_;
      this.retryButton = retryButton_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static RefreshListBinding3 bind(@NonNull View view) {
      // The order decides which id the error names. With six nested lookups, a null at the fourth
      // (the list) leaves id at the fourth value, and the later ids are never tried.
      int id = 2131362016;
      LinearLayout headerLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (headerLayout_ != null) {
         id = 2131362027;
         SwipeRefreshLayout swipeRefresh_ = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
         if (swipeRefresh_ != null) {
            id = 2131362029;
            LinearLayout emptyLayout_ = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (emptyLayout_ != null) {
               id = 2131362742;
               RecyclerView listView_ = (RecyclerView)ViewBindings.findChildViewById(view, id);
               if (listView_ != null) {
                  id = 2131362755;
                  View _view_toolbarInclude_ = ViewBindings.findChildViewById(view, id);
                  if (_view_toolbarInclude_ != null) {
                     // The include root is cast to ConstraintLayout and wrapped before the retry
                     // button is looked up, so a wrong include type throws ClassCastException even
                     // if the button is missing.
                     ConstraintRootBinding toolbarInclude_ = new ConstraintRootBinding((ConstraintLayout)_view_toolbarInclude_);
                     id = 2131363082;
                     AppCompatButton retryButton_ = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                     if (retryButton_ != null) {
                        // The root must be a ConstraintLayout, or this cast throws once all six
                        // children are found.
                        return new RefreshListBinding3((ConstraintLayout)view, headerLayout_, swipeRefresh_, emptyLayout_, listView_, toolbarInclude_, retryButton_);
                     }
                  }
               }
            }
         }
      }
      // Resolves the failing id to its resource name; getResourceName throws
      // Resources.NotFoundException if that id has no entry.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent for the addView call.
      View root = inflater.inflate(R.layout.refresh_list_3, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
