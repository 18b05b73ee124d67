/*
 * Binds R.layout.v2_activity_return_select: a ConstraintLayout root with a LinearLayout and a
 * RecyclerView, both found once in bind. If either child ID is missing, bind throws
 * NullPointerException naming it. getOrderList instead searches by the order_list ID on every
 * call, separately from the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemsList;

  public ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemsList = itemsList;
  }

  /**
   * Private helper for getOrderList; it returns the same root as getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The order_list view of the layout, as orderList in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getOrderList() {
    // Searched anew below the root on each call; no field holds the result.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.order_list);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looked up first, so if both children are missing, this ID is the one reported.
      id = 2131362029;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362894;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ListBinding((ConstraintLayout) rootView, contentLayout, itemsList);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only.
    View root = inflater.inflate(R.layout.v2_activity_return_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
