/*
 * Binds the refresh_panel layout: a ConstraintLayout root with an included header bar, a
 * SwipeRefreshLayout, a RecyclerView and an included bottom section. bind resolves four ids in
 * order, binding the header include through HeaderBarBinding.bind as soon as it is found, and
 * throws naming the first missing id. Several getters return the same stored fields under other
 * names, so getList and getItemsView both hand back the one RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RefreshPanelBinding implements ViewBinding {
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

  /** The headerInclude view, as its users name it (actionBar). */
  @NonNull
  public HeaderBarBinding getActionBar() {
    // Returns the field, not a new lookup, so repeated calls give the same HeaderBarBinding
    // instance.
    return headerInclude;
  }

  /** The bottomInclude view, as its users name it (footerInclude). */
  @NonNull
  public ConstraintRootBinding getFooterInclude() {
    return bottomInclude;
  }

  /** The contentItems view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    // Same object as contentItems and as getItemsView; none of these getters search the hierarchy.
    return contentItems;
  }

  /** The swipeRefresh view, as its users name it (refreshLayout). */
  @NonNull
  public SwipeRefreshLayout getRefreshLayout() {
    return swipeRefresh;
  }

  /** The contentItems view, as its users name it (itemsView). */
  @NonNull
  public RecyclerView getItemsView() {
    // A second alias for contentItems beside getList; both return the field set by bind.
    return contentItems;
  }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static RefreshPanelBinding bind(@NonNull View view) {
      // id is updated before every lookup, so with four lookups a missing bottom include leaves it
      // at the fourth value for the message.
      int id = 2131361866;
      View _view_headerInclude_ = ViewBindings.findChildViewById(view, id);
      if (_view_headerInclude_ != null) {
         // The header is bound before the remaining lookups, so anything HeaderBarBinding.bind
         // throws surfaces ahead of a missing-view error for later ids.
         HeaderBarBinding headerInclude_ = HeaderBarBinding.bind(_view_headerInclude_);
         id = 2131362027;
         SwipeRefreshLayout swipeRefresh_ = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
         if (swipeRefresh_ != null) {
            id = 2131362742;
            RecyclerView contentItems_ = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (contentItems_ != null) {
               id = 2131362755;
               View _view_bottomInclude_ = ViewBindings.findChildViewById(view, id);
               if (_view_bottomInclude_ != null) {
                  // The bottom include is cast to ConstraintLayout and wrapped directly rather
                  // than through a bind method.
                  ConstraintRootBinding bottomInclude_ = new ConstraintRootBinding((ConstraintLayout)_view_bottomInclude_);
                  return new RefreshPanelBinding((ConstraintLayout)view, headerInclude_, swipeRefresh_, contentItems_, bottomInclude_);
               }
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static RefreshPanelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RefreshPanelBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.refresh_panel, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
