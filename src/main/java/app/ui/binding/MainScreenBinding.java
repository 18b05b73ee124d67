/*
 * Binds a large screen layout rooted at a ConstraintLayout and offers two ways to reach its views.
 * bind resolves a fixed set of required children into public final fields, wrapping included
 * sections in their own binding classes. Any missing child makes bind throw a NullPointerException
 * naming it. Most getters instead run a fresh lookup through the root on each call, so they see
 * the tree as it is at call time and are not checked by bind. getSwipeRefreshLayout and getBtnBack
 * return fields set at bind time. inflate creates the tree from its layout and ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Everything that bind sets is final. The getters that search by id keep no cache, so two calls
 * can return the same view or, after changes to the tree, different ones.
 */
public final class MainScreenBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout stored as a container view, not wrapped in a binding like the included
   * sections below.
   */
  @NonNull public final ConstraintLayout bottomBanner;

  /**
   * Both action buttons are separate includes of the same kind. Each gets its own
   * ProgressStateBinding, built from its own root view.
   */
  @NonNull public final ProgressStateBinding actionButton;

  @NonNull public final ProgressStateBinding secondaryActionButton;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final ImageButton buttonBack;

  @NonNull public final ImageButton buttonMenu;

  /**
   * An included section wrapped by RecyclerWithIncludeBinding.bind.
   */
  @NonNull public final RecyclerWithIncludeBinding listHeader;

  /**
   * contentView and highlightTitleLabel are typed as plain View, so callers must cast them for
   * anything more specific.
   */
  @NonNull public final View contentView;

  @NonNull public final View highlightTitleLabel;

  @NonNull public final LinearLayout emptyMessage;

  @NonNull public final LinearLayout emptyStateContainer;

  /**
   * An included section, wrapped through PanelBinding.bind.
   */
  @NonNull public final PanelBinding panel;

  /**
   * Built with the ConstraintRootBinding constructor directly from the found view, not through a
   * bind method.
   */
  @NonNull public final ConstraintRootBinding emptyContainer;

  @NonNull public final RecyclerView emptyState;

  @NonNull public final LinearLayout upperListContainer;

  @NonNull public final RecyclerView upperList;

  @NonNull public final LinearLayout lowerListContainer;

  @NonNull public final RecyclerView lowerList;

  @NonNull public final NestedScrollView urlList;

  /**
   * The four rows are separate includes. Each is bound by its own RowBinding.bind call on its own
   * root, so they do not share a binding object.
   */
  @NonNull public final RowBinding firstRow;

  @NonNull public final RowBinding secondRow;

  @NonNull public final RowBinding thirdRow;

  @NonNull public final RowBinding fourthRow;

  @NonNull public final AppCompatButton emptyBanner;

  @NonNull public final TextView firstLabel;

  @NonNull public final TextView secondLabel;

  @NonNull public final TextView thirdLabel;

  @NonNull public final TextView fourthLabel;

  @NonNull public final TextView urlLabel;

  /**
   * The footer include, wrapped through FooterBarBinding.bind.
   */
  @NonNull public final FooterBarBinding footerBar;

  /**
   * Many arguments of the same type sit next to each other, such as four RowBinding rows, five
   * TextView labels and the list containers with their lists. The order must therefore match what
   * bind passes, because a swap would still compile. The constructor itself checks nothing.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBanner, @NonNull ProgressStateBinding actionButton,
      @NonNull ProgressStateBinding secondaryActionButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonMenu,
      @NonNull RecyclerWithIncludeBinding listHeader, @NonNull View contentView,
      @NonNull View highlightTitleLabel, @NonNull LinearLayout emptyMessage,
      @NonNull LinearLayout emptyStateContainer, @NonNull PanelBinding panel,
      @NonNull ConstraintRootBinding emptyContainer, @NonNull RecyclerView emptyState,
      @NonNull LinearLayout upperListContainer, @NonNull RecyclerView upperList,
      @NonNull LinearLayout lowerListContainer, @NonNull RecyclerView lowerList,
      @NonNull NestedScrollView urlList, @NonNull RowBinding firstRow,
      @NonNull RowBinding secondRow, @NonNull RowBinding thirdRow, @NonNull RowBinding fourthRow,
      @NonNull AppCompatButton emptyBanner, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView urlLabel, @NonNull FooterBarBinding footerBar) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.actionButton = actionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.swipeRefresh = swipeRefresh;
    this.buttonBack = buttonBack;
    this.buttonMenu = buttonMenu;
    this.listHeader = listHeader;
    this.contentView = contentView;
    this.highlightTitleLabel = highlightTitleLabel;
    this.emptyMessage = emptyMessage;
    this.emptyStateContainer = emptyStateContainer;
    this.panel = panel;
    this.emptyContainer = emptyContainer;
    this.emptyState = emptyState;
    this.upperListContainer = upperListContainer;
    this.upperList = upperList;
    this.lowerListContainer = lowerListContainer;
    this.lowerList = lowerList;
    this.urlList = urlList;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.emptyBanner = emptyBanner;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.urlLabel = urlLabel;
    this.footerBar = footerBar;
  }

  /**
   * Private alias of getRoot, used by every getter that searches by id.
   */
  private View rootView() {
    return getRoot();
  }

  /** The product's infos (its name, prices, sale note, description: the product_info layout in the product slot), as productInfo in its users. */
  @NonNull
  public ProductInfoBinding getProductInfo() {
    // Builds a new ProductInfoBinding on each call from the view under the product id, so any work
    // ProductInfoBinding.bind does is repeated. Keep the result if it is used several times in a
    // row.
    return ProductInfoBinding.bind(ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.product));
  }

  /** The add_product_button view of the layout, as addProductButton in its users. */
  @NonNull
  public android.view.View getAddProductButton() {
    // Searched on each call rather than stored. bind does not look for this view.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.add_product_button);
  }

  /** The add_product_button_lms view of the layout, as addProductButtonLMS in its users. */
  @NonNull
  public android.view.View getAddProductButtonLMS() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.add_product_button_lms);
  }

  /** The carousel view of the layout, as carousel in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getCarousel() {
    // The cast to RecyclerView comes from the generic return of findChildViewById and is inserted
    // by the compiler. A view of another type under this id throws ClassCastException at this
    // call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.carousel);
  }

  /** The combo_color view of the layout, as comboColor in its users. */
  @NonNull
  public android.view.View getComboColor() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_color);
  }

  /** The combo_size view of the layout, as comboSize in its users. */
  @NonNull
  public android.view.View getComboSize() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_size);
  }

  /** The csr view of the layout, as csr in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getCsr() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.csr);
  }

  /** The last_seen_articles view of the layout, as lastSeenArticles in its users. */
  @NonNull
  public android.view.View getLastSeenArticles() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.last_seen_articles);
  }

  /** The loader view of the layout, as loader in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getLoader() {
    // The view is found once per getLoader call and captured by the lambda.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.loader);
    // ViewBinding has the single abstract method getRoot, so this lambda is a ViewBinding whose
    // getRoot always gives back the captured view, even if the tree changes later.
    return () -> view;
  }

  /** The look_complete view of the layout, as lookComplete in its users. */
  @NonNull
  public android.view.View getLookComplete() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.look_complete);
  }

  /** The complete_look_block view of the layout, as completeLookBlock in its users (the "complete the look" block around lookComplete). */
  @NonNull
  public android.widget.LinearLayout getCompleteLookBlock() {
    // Same per-call lookup as above; the result is cast to LinearLayout by the compiler.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.complete_look_block);
  }

  /** The other_size_block view of the layout, as otherSizeBlock in its users. */
  @NonNull
  public android.widget.LinearLayout getOtherSizeBlock() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.other_size_block);
  }

  /** The other_size_items view of the layout, as otherSizeItems in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getOtherSizeItems() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.other_size_items);
  }

  /** The our_variations_block view of the layout, as ourVariationsBlock in its users. */
  @NonNull
  public android.widget.LinearLayout getOurVariationsBlock() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.our_variations_block);
  }

  /** The our_variations_list view of the layout, as ourVariationsList in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getOurVariationsList() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.our_variations_list);
  }

  /** The right_panel view of the layout, as rightPanel in its users. */
  @NonNull
  public android.widget.LinearLayout getRightPanel() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.right_panel);
  }

  /** The scroll_view view of the layout, as scrollView in its users. */
  @NonNull
  public androidx.core.widget.NestedScrollView getScrollView() {
    // Found on each call and cast to NestedScrollView, in the same way as the other id-based
    // getters.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.scroll_view);
  }

  /** The section_behind_label view of the layout, as sectionBehindLabel in its users. */
  @NonNull
  public android.view.View getSectionBehindLabel() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.section_behind_label);
  }

  /** The section_composition view of the layout, as sectionComposition in its users. */
  @NonNull
  public android.view.View getSectionComposition() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.section_composition);
  }

  /** The section_description_and_detail view of the layout, as sectionDescriptionAndDetail in its users. */
  @NonNull
  public android.view.View getSectionDescriptionAndDetail() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.section_description_and_detail);
  }

  /** The section_size_guide view of the layout, as sectionSizeGuide in its users. */
  @NonNull
  public android.view.View getSectionSizeGuide() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.section_size_guide);
  }

  /** The shop_the_look_button view of the layout, as shopTheLookButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getShopTheLookButton() {
    // The cast target is the Material Components button class, so the view under this id must be
    // one for the call to succeed.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.shop_the_look_button);
  }

  /** The swipeRefresh view, as its users name it (swipeRefreshLayout). */
  @NonNull
  public SwipeRefreshLayout getSwipeRefreshLayout() {
    // Returns the field set by bind, with no lookup. This getter and the swipeRefresh field give
    // the same object.
    return swipeRefresh;
  }

  /** The wishlist_button view of the layout, as wishlistButton in its users. */
  @NonNull
  public android.view.View getWishlistButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.wishlist_button);
  }

  /** The buttonBack view, as its users name it (btnBack). */
  @NonNull
  public ImageButton getBtnBack() {
    // Returns the buttonBack field that bind checked, so unlike the id-based getters it never
    // searches the tree.
    return buttonBack;
  }

  /** The btn_share view of the layout, as btnShare in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnShare() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_share);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw after it can name the view whose lookup failed.
    int id;
    // Each missing child breaks out with id still holding its id. For example, if all views up to
    // buttonMenu are found but listHeader is not, the exception names listHeader's resource.
    // Lookups run in this fixed order, so only the first absent view is reported.
    missingId: {
      id = 2131361866;
      ConstraintLayout bottomBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = 2131361891;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Wrapped right after its null test, so ProgressStateBinding.bind only ever receives a view
      // that was found.
      ProgressStateBinding binding_actionButton = ProgressStateBinding.bind(actionButton);

      id = 2131361892;
      View secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }
      // A separate ProgressStateBinding for the second button, built from its own root view.
      ProgressStateBinding binding_secondaryActionButton =
          ProgressStateBinding.bind(secondaryActionButton);

      id = 2131362027;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131362056;
      ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = 2131362099;
      ImageButton buttonMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = 2131362172;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      // The included header is bound only after its root view is confirmed present.
      RecyclerWithIncludeBinding binding_listHeader = RecyclerWithIncludeBinding.bind(listHeader);

      id = 2131362250;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131362251;
      View highlightTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleLabel == null) {
        break missingId;
      }

      id = 2131362256;
      LinearLayout emptyMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = 2131362299;
      LinearLayout emptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = 2131362714;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // PanelBinding.bind gets the panel's own root and resolves that include's contents.
      PanelBinding binding_panel = PanelBinding.bind(panel);

      id = 2131362755;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // Cast to ConstraintLayout before wrapping. A view of another type under this id throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintRootBinding binding_emptyContainer =
          new ConstraintRootBinding((ConstraintLayout) emptyContainer);

      id = 2131362757;
      RecyclerView emptyState = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = 2131362962;
      LinearLayout upperListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upperListContainer == null) {
        break missingId;
      }

      id = 2131362963;
      RecyclerView upperList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (upperList == null) {
        break missingId;
      }

      id = 2131362964;
      LinearLayout lowerListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lowerListContainer == null) {
        break missingId;
      }

      id = 2131362965;
      RecyclerView lowerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lowerList == null) {
        break missingId;
      }

      id = 2131363113;
      NestedScrollView urlList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (urlList == null) {
        break missingId;
      }

      id = 2131363157;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      // Each row is found and wrapped before the next lookup, so a missing second row is reported
      // even though the first row's binding has already been built.
      RowBinding binding_firstRow = RowBinding.bind(firstRow);

      id = 2131363158;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      RowBinding binding_secondRow = RowBinding.bind(secondRow);

      id = 2131363159;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }
      RowBinding binding_thirdRow = RowBinding.bind(thirdRow);

      id = 2131363160;
      View fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }
      RowBinding binding_fourthRow = RowBinding.bind(fourthRow);

      id = 2131363176;
      AppCompatButton emptyBanner = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (emptyBanner == null) {
        break missingId;
      }

      id = 2131363485;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131363486;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363487;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131363488;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131363499;
      TextView urlLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (urlLabel == null) {
        break missingId;
      }

      id = 2131363701;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      FooterBarBinding binding_footerBar = FooterBarBinding.bind(footerBar);

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // all child checks.
      return new MainScreenBinding((ConstraintLayout) rootView, bottomBanner, binding_actionButton,
          binding_secondaryActionButton, swipeRefresh, buttonBack, buttonMenu, binding_listHeader,
          contentView, highlightTitleLabel, emptyMessage, emptyStateContainer, binding_panel,
          binding_emptyContainer, emptyState, upperListContainer, upperList, lowerListContainer,
          lowerList, urlList, binding_firstRow, binding_secondRow, binding_thirdRow,
          binding_fourthRow, emptyBanner, firstLabel, secondLabel, thirdLabel, fourthLabel,
          urlLabel, binding_footerBar);
    }
    // getResourceName gives the full name of the failing id. It throws Resources.NotFoundException
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind. The parent only
    // supplies layout params until it is added explicitly below.
    View root = inflater.inflate(R.layout.appbar_scroll_collapsing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
