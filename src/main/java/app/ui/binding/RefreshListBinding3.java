package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tagmanager.SharedHelpers;

/**
 * Binds seven views, all required, from one inflated hierarchy.
 */
public final class RefreshListBinding3 implements T0.a_2 {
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

   /**
    * Stores the references as given, in the order the constructor lists them, which differs from
    * the field order.
    */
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
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static RefreshListBinding3 bind(@NonNull View view) {
      // id always holds the id of the lookup in progress. On the first null result the chain
      // stops, and that id goes into the exception message.
      int id = 2131362016;
      LinearLayout headerLayout_ = (LinearLayout)SharedHelpers.findChildViewById(id, view);
      if (headerLayout_ != null) {
         id = 2131362027;
         // Each cast throws ClassCastException, not the missing-view message, if the id exists but
         // holds another view type.
         SwipeRefreshLayout swipeRefresh_ = (SwipeRefreshLayout)SharedHelpers.findChildViewById(id, view);
         if (swipeRefresh_ != null) {
            id = 2131362029;
            LinearLayout emptyLayout_ = (LinearLayout)SharedHelpers.findChildViewById(id, view);
            if (emptyLayout_ != null) {
               id = 2131362742;
               RecyclerView listView_ = (RecyclerView)SharedHelpers.findChildViewById(id, view);
               if (listView_ != null) {
                  id = 2131362755;
                  View _view_toolbarInclude_ = SharedHelpers.findChildViewById(id, view);
                  if (_view_toolbarInclude_ != null) {
                     // The include is wrapped without searching inside it, so its own children are
                     // not checked here.
                     ConstraintRootBinding toolbarInclude_ = new ConstraintRootBinding((ConstraintLayout)_view_toolbarInclude_);
                     id = 2131363082;
                     AppCompatButton retryButton_ = (AppCompatButton)SharedHelpers.findChildViewById(id, view);
                     if (retryButton_ != null) {
                        // The root cast happens last, so a wrongly typed root is only detected
                        // after all six lookups succeed.
                        return new RefreshListBinding3((ConstraintLayout)view, headerLayout_, swipeRefresh_, emptyLayout_, listView_, toolbarInclude_, retryButton_);
                     }
                  }
               }
            }
         }
      }
      // Every failed lookup above falls through to this point.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
