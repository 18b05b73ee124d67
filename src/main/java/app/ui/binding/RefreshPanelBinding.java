package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tagmanager.SharedHelpers;

/**
 * Binds a header include, a refresh container, a list and a bottom include, all required.
 */
public final class RefreshPanelBinding implements T0.a_2 {
   @NonNull
   public final ConstraintRootBinding bottomInclude;
   @NonNull
   public final RecyclerView contentItems;
   @NonNull
   public final HeaderBarBinding headerInclude;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   public RefreshPanelBinding(@NonNull ConstraintLayout rootLayout_, @NonNull HeaderBarBinding headerInclude_, @NonNull SwipeRefreshLayout swipeRefresh_, @NonNull RecyclerView contentItems_, @NonNull ConstraintRootBinding bottomInclude_) {
      this.rootLayout = rootLayout_;
      this.headerInclude = headerInclude_;
      this.swipeRefresh = swipeRefresh_;
      this.contentItems = contentItems_;
      this.bottomInclude = bottomInclude_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static RefreshPanelBinding bind(@NonNull View view) {
      // id always holds the id of the lookup in progress, so the exception names the first view
      // that was missing.
      int id = 2131361866;
      View _view_headerInclude_ = SharedHelpers.findChildViewById(id, view);
      if (_view_headerInclude_ != null) {
         // The header gets its own nested binding. If that call throws, the later lookups never
         // run.
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362027;
         SwipeRefreshLayout swipeRefresh_ = (SwipeRefreshLayout)SharedHelpers.findChildViewById(id, view);
         // Each cast throws ClassCastException if the id holds another view type.
         if (swipeRefresh_ != null) {
            id = 2131362742;
            RecyclerView contentItems_ = (RecyclerView)SharedHelpers.findChildViewById(id, view);
            if (contentItems_ != null) {
               id = 2131362755;
               View _view_bottomInclude_ = SharedHelpers.findChildViewById(id, view);
               if (_view_bottomInclude_ != null) {
                  // The bottom include is wrapped directly, without a lookup inside it. A
                  // non-ConstraintLayout view throws ClassCastException.
                  ConstraintRootBinding bottomInclude_ = new ConstraintRootBinding((ConstraintLayout)_view_bottomInclude_);
                  // The root cast is the last step.
                  return new RefreshPanelBinding((ConstraintLayout)view, headerInclude_, swipeRefresh_, contentItems_, bottomInclude_);
               }
            }
         }
      }
      // Reached from whichever lookup returned null.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
