/*
 * Binds layout refresh_layout_fixed: bind looks up five views under a ConstraintLayout root. It
 * wraps two with ButtonListBinding.bind and two in new ConstraintRootBinding instances, and keeps
 * the SwipeRefreshLayout as is. Every lookup finishes before any nested binding is made, so a
 * missing id is reported before nested binding code runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The alerts and wish-list page (app/account/AlertsWishListPage): both product sections in a
 * pull-to-refresh layout, the footer under them and the loading panel over them.
 */
public final class RefreshLayoutBinding implements ViewBinding {
  /**
   * Public here, unlike the private root in most other bindings, so callers can read it directly
   * as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by ButtonListBinding.bind from the view with id alertsList; wishList is built the same
   * way.
   */
  @NonNull
  public final ButtonListBinding alertsList;

  /**
   * Built with new ConstraintRootBinding around the view cast to ConstraintLayout; panelView is
   * built likewise.
   */
  @NonNull
  public final ConstraintRootBinding footerView;

  @NonNull
  public final ConstraintRootBinding panelView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ButtonListBinding wishList;

  public RefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonListBinding alertsList, @NonNull ConstraintRootBinding footerView,
      @NonNull ConstraintRootBinding panelView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ButtonListBinding wishList) {
    this.rootView = rootView;
    this.alertsList = alertsList;
    this.footerView = footerView;
    this.panelView = panelView;
    this.refreshLayout = refreshLayout;
    this.wishList = wishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the root is attached only by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_layout_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertsList;
      // Looked up as plain View; its type is checked only when the nested binding is made below.
      View alertsList = ViewBindings.findChildViewById(rootView, id);
      if (alertsList == null) {
        break missingId;
      }
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.panelView;
      View panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.wishList;
      View wishList = ViewBindings.findChildViewById(rootView, id);
      if (wishList == null) {
        break missingId;
      }
      // The casts to ConstraintLayout throw ClassCastException if the root, footer or panel view
      // is of another class. The nested bind calls run in argument order, alertsList first.
      return new RefreshLayoutBinding((ConstraintLayout) rootView, ButtonListBinding.bind(alertsList),
          new ConstraintRootBinding((ConstraintLayout) footerView),
          new ConstraintRootBinding((ConstraintLayout) panelView), refreshLayout,
          ButtonListBinding.bind(wishList));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
