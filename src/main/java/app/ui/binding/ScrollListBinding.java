package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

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
      View titleBar = SharedHelpers.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_titleBar = HeaderBarBinding.bind(titleBar);

      id = 2131362028;
      ScrollView scrollList = (ScrollView) SharedHelpers.findChildViewById(id, rootView);
      if (scrollList == null) {
        break missingId;
      }

      id = 2131362496;
      RecyclerView listPrimary = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (listPrimary == null) {
        break missingId;
      }

      id = 2131362742;
      RecyclerView recyclerList = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerList == null) {
        break missingId;
      }

      // Same id as the empty-state container in MainScreenBinding and WebPageBinding2. It is
      // wrapped the same way, with only a ConstraintLayout cast.
      id = 2131362755;
      View emptyContainer = SharedHelpers.findChildViewById(id, rootView);
      if (emptyContainer == null) {
        break missingId;
      }
      ConstraintRootBinding binding_emptyContainer =
          new ConstraintRootBinding((ConstraintLayout) emptyContainer);

      id = 2131363175;
      View toolbarPanel = SharedHelpers.findChildViewById(id, rootView);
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
}
