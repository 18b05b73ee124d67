/*
 * Wraps a screen layout rooted in a ConstraintLayout that holds a content LinearLayout and a
 * footer LinearLayout, a SwipeRefreshLayout, a RecyclerView, two buttons and an included
 * sub-layout. bind finds each of these by id in a fixed order, stops at the first one absent and
 * reports its resource name. The included sub-layout is wrapped in its own ConstraintRootBinding,
 * so its children are reached through that object. inflate creates the tree and passes it to bind,
 * and getBoxBtnRetours searches for one more child on demand.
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

public final class ConstraintListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included sub-layout, built from this binding's own view tree, so the views it
   * refers to sit under this binding's root.
   */
  @NonNull
  public final ConstraintRootBinding includedLayout;

  @NonNull
  public final AppCompatButton secondButton;

  public ConstraintListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout footerLayout, @NonNull AppCompatButton firstButton,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding includedLayout,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.firstButton = firstButton;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.secondButton = secondButton;
  }

  /**
   * Root that getBoxBtnRetours searches from, taken through getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The box_btn_retours view of the layout, as boxBtnRetours in its users. */
  @NonNull
  public android.view.View getBoxBtnRetours() {
    // Returned as a plain View with no narrower type. The search runs under the root on each call
    // and the result is not cached.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box_btn_retours);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Checks seven children in this order: contentLayout, refreshLayout, footerLayout, firstButton,
   * recyclerView, includedLayout, secondButton. Example: if every lookup up to recyclerView
   * succeeds but includedLayout is absent, id holds R.id.includedLayout at the break and
   * secondButton is never searched for.
   */
  @NonNull
  public static ConstraintListBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footerLayout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.firstButton);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // Fetched as a plain View so the null check runs before the cast to ConstraintLayout below.
      View includedLayout = ViewBindings.findChildViewById(rootView, R.id.includedLayout);
      if (includedLayout == null) {
        break missingId;
      }
      // The included layout's root must be a ConstraintLayout for this cast to work. The wrapper
      // is created before secondButton is checked, so it is discarded if that last lookup fails.
      ConstraintRootBinding binding_includedLayout =
          new ConstraintRootBinding((ConstraintLayout) includedLayout);

      id = R.id.secondButton;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.secondButton);
      if (secondButton == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new ConstraintListBinding2((ConstraintLayout) rootView, contentLayout, refreshLayout,
          footerLayout, firstButton, recyclerView, binding_includedLayout, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. It is added to parent afterwards
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
