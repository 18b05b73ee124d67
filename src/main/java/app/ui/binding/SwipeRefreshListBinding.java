package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root with a swipe-to-refresh container, a list and an included
 * layout.
 */
public final class SwipeRefreshListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintRootBinding includedLayout;

  public SwipeRefreshListBinding(@NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintRootBinding includedLayout) {
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static SwipeRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. On a break, the exception below reports the resource name of
    // the view that was not found.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) SharedHelpers.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = SharedHelpers.findChildViewById(id, rootView);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view must itself be a ConstraintLayout; its children are not checked here.
      ConstraintRootBinding binding_includedLayout = new ConstraintRootBinding((ConstraintLayout) includedLayout);

      // rootView must be a ConstraintLayout, otherwise the cast throws.
      return new SwipeRefreshListBinding((ConstraintLayout) rootView, swipeRefresh, recyclerView,
          binding_includedLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
