/*
 * Binds the swipe_refresh_list layout, a ConstraintLayout with a SwipeRefreshLayout, a
 * RecyclerView and an included block. bind checks the three children in a fixed order and throws,
 * naming the first absent one. The include is wrapped through the ConstraintRootBinding
 * constructor, and one getter exposes the list field under another name.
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

import app.R;

public final class SwipeRefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under the id swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding wrapped around the child whose id is includedLayout.
   */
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

  /** The recyclerView view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    // Returns the field fixed in bind, so no lookup happens and the object is always recyclerView.
    return recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SwipeRefreshListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a layout lacking swipeRefresh, for example, reaches the
    // throw with id equal to R.id.swipeRefresh, before the list is searched.
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The include's root must be a ConstraintLayout for this cast, and no lookups run inside it
      // because the constructor is called directly.
      ConstraintRootBinding binding_includedLayout = new ConstraintRootBinding((ConstraintLayout) includedLayout);

      // The outer root cast requires a ConstraintLayout root as well.
      return new SwipeRefreshListBinding((ConstraintLayout) rootView, swipeRefresh, recyclerView,
          binding_includedLayout);
    }
    // The message gives the full resource name of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.swipe_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
