/*
 * Gives typed access to the refresh_list layout. bind finds the header include, the
 * SwipeRefreshLayout, a card include whose own children it also checks, the RecyclerView and a
 * root_layout footer, and stores them with the root ConstraintLayout. getList, getSwipeRefresh and
 * getToolbarInclude return stored fields under other names, while getReturnsButton and
 * getLoadingLayout look their views up afresh on every call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RefreshListBinding implements ViewBinding {

    /**
     * Built from card_layout only after row_icon, copy_text and current_time_text were found
     * inside that card.
     */
    @NonNull
    public final ContainerBinding cardLayout;

    @NonNull
    public final ConstraintRootBinding footerLayout;

    @NonNull
    public final HeaderBarBinding headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RefreshListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeaderBarBinding headerBarBinding, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ContainerBinding containerBinding, @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding constraintRootBinding) {
        this.rootLayout = constraintLayout;
        this.headerLayout = headerBarBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.cardLayout = containerBinding;
        this.recyclerView = recyclerView;
        this.footerLayout = constraintRootBinding;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        View cardView;
        View footerView;
        int id = R.id.header_layout;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerView);
            id = R.id.refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout != null && (cardView = ViewBindings.findChildViewById(view, (id = R.id.card_layout))) != null) {
                // The included card's required children are looked up inside the card itself
                int cardChildId = R.id.row_icon;
                // cardChildId is kept apart from id so that a failure inside the card reports the
                // card child rather than card_layout.
                if (((ImageView) ViewBindings.findChildViewById(cardView, cardChildId)) != null) {
                    cardChildId = R.id.copy_text;
                    if (((TextView) ViewBindings.findChildViewById(cardView, cardChildId)) != null) {
                        cardChildId = R.id.current_time_text;
                        if (((TextView) ViewBindings.findChildViewById(cardView, cardChildId)) != null) {
                            ContainerBinding cardBinding = new ContainerBinding((ConstraintLayout) cardView);
                            // The list is looked up only after the card passed its checks, so a
                            // card fault is reported even when refresh_recycler_view is also
                            // absent.
                            id = R.id.refresh_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null && (footerView = ViewBindings.findChildViewById(view, (id = R.id.root_layout))) != null) {
                                return new RefreshListBinding((ConstraintLayout) view, headerBinding, swipeRefreshLayout, cardBinding, recyclerView, new ConstraintRootBinding((ConstraintLayout) footerView));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                    }
                }
                // Resource names come from cardView here. Example: with copy_text absent inside
                // the card, cardChildId was last set to R.id.copy_text and the message ends in
                // package:id/copy_text.
                throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardChildId)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The recyclerView view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    return recyclerView;
  }

  /** The returns_button view of the layout, as returnsButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getReturnsButton() {
    // returns_button is not among the ids bind checks, so whether it is found depends on the tree
    // at call time.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.returns_button);
  }

  /** The refreshLayout view, as its users name it (swipeRefresh). */
  @NonNull
  public SwipeRefreshLayout getSwipeRefresh() {
    return refreshLayout;
  }

  /** The headerLayout view, as its users name it (toolbarInclude). */
  @NonNull
  public HeaderBarBinding getToolbarInclude() {
    return headerLayout;
  }

  /** The loading_layout view of the layout, as loadingLayout in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getLoadingLayout() {
    // Found once per call and captured, and the returned ViewBinding's getRoot yields that
    // captured view.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.loading_layout);
    return () -> view;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
