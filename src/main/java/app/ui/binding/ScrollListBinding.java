package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * The screen root holds a header, a ScrollView, two RecyclerViews, an empty-state container and a
 * toolbar panel. bind() fails unless every one of them is present.
 */
public final class ScrollListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final HeaderBarBinding titleBar;

  @NonNull public final ScrollView scrollList;

  @NonNull public final RecyclerView listPrimary;

  @NonNull public final RecyclerView recyclerList;

  @NonNull public final ConstraintRootBinding emptyContainer;

  @NonNull public final LinearRootBinding toolbarPanel;

  public ScrollListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarBinding titleBar, @NonNull ScrollView scrollList,
      @NonNull RecyclerView listPrimary, @NonNull RecyclerView recyclerList,
      @NonNull ConstraintRootBinding emptyContainer, @NonNull LinearRootBinding toolbarPanel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scrollList = scrollList;
    this.listPrimary = listPrimary;
    this.recyclerList = recyclerList;
    this.emptyContainer = emptyContainer;
    this.toolbarPanel = toolbarPanel;
  }

  private View rootView() {
    return getRoot();
  }

  /** The titleBar view, as its users name it (actionBar). */
  @NonNull
  public HeaderBarBinding getActionBar() {
    return titleBar;
  }

  /** The content view of the layout, as content in its users. */
  @NonNull
  public android.widget.LinearLayout getContent() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.content);
  }

  /** The emptyContainer view, as its users name it (emptyStateBinding). */
  @NonNull
  public ConstraintRootBinding getEmptyStateBinding() {
    return emptyContainer;
  }

  /** The filters_list view of the layout, as filtersList in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getFiltersList() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.filters_list);
  }

  /** The last_seen_articles view of the layout, as lastSeenArticles in its users. */
  @NonNull
  public android.view.View getLastSeenArticles() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.last_seen_articles);
  }

  /** The list view of the layout, as list in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getList() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.list);
  }

  /** The loader view of the layout, as loader in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getLoader() {
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.loader);
    return () -> view;
  }

  /** The pushes view of the layout, as pushes in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getPushes() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.pushes);
  }

  /** The search_bar view of the layout, as searchBar in its users. */
  @NonNull
  public android.view.View getSearchBar() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.search_bar);
  }

  /** The products list (list), as secondaryList in its users (the shop view's grid, CrossSellPopinPresenter). */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getSecondaryList() {
    return getList();
  }

  /** The shop_navigator view of the layout, as shopNavigator in its users. */
  @NonNull
  public android.view.View getShopNavigator() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.shop_navigator);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Stops at the first missing child in lookup order and throws a NullPointerException naming it.
   * Nothing is returned partly bound.
   */
  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361870;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_titleBar = HeaderBarBinding.bind(titleBar);

      id = 2131362028;
      ScrollView scrollList = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollList == null) {
        break missingId;
      }

      id = 2131362496;
      RecyclerView listPrimary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listPrimary == null) {
        break missingId;
      }

      id = 2131362742;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Same id as the empty-state container in MainScreenBinding and WebPageBinding2. It is
      // wrapped the same way, with only a ConstraintLayout cast.
      id = 2131362755;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      ConstraintRootBinding binding_emptyContainer =
          new ConstraintRootBinding((ConstraintLayout) emptyContainer);

      id = 2131363175;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught and leaves this method.
      LinearRootBinding binding_toolbarPanel = LinearRootBinding.bind(toolbarPanel);

      return new ScrollListBinding((ConstraintLayout) rootView, binding_titleBar, scrollList,
          listPrimary, recyclerList, binding_emptyContainer, binding_toolbarPanel);
    }
    // Runs only after a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
