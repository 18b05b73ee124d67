/*
 * Gathers every view of the e-card form into one object built from a single inflated layout.
 * inflate creates the layout and hands it to bind. bind resolves eighteen children by id in a
 * fixed order and stops at the first one it cannot find. Eleven of them (the date block, the eight
 * sections, the add-to-basket button and the footer panel) are subviews that are passed on to
 * their own binding's bind as soon as they are found. The constructed object keeps no other state,
 * so one instance stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The e-card form: amount, date and the eight text sections, preview, share and add-to-basket buttons, and the loader.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the view it receives, so the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from the root: findChildViewById searches only below the view it is given, so this is
   * a descendant with the content_layout id, never the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Refers to the TextInputLayout container. The edit field inside it is reached through
   * getEditText, not through this binding.
   */
  @NonNull
  public final TextInputLayout amountCombo;

  /**
   * Nested binding created from the subview with the date id. Its inner views belong to
   * DualLabelBinding, not to this class.
   */
  @NonNull
  public final DualLabelBinding date;

  /**
   * sectionOne to sectionEight are eight independent bindings with no array or list grouping them,
   * so code that handles them together must name all eight.
   */
  @NonNull
  public final TextInputBinding sectionOne;

  @NonNull
  public final TextInputBinding sectionTwo;

  @NonNull
  public final TextInputBinding sectionThree;

  @NonNull
  public final TextInputBinding sectionFour;

  @NonNull
  public final TextInputBinding sectionFive;

  @NonNull
  public final TextInputBinding sectionSix;

  @NonNull
  public final TextInputBinding sectionSeven;

  @NonNull
  public final TextInputBinding sectionEight;

  @NonNull
  public final ItemProgressButtonBinding addToBasket;

  @NonNull
  public final TextView btnPrevisualize;

  @NonNull
  public final ProgressStateBinding footerPanel;

  /**
   * Public and unchecked, so every argument must already be the matching view or nested binding;
   * bind is the path that guarantees that.
   */
  public MainContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView btnBack, @NonNull ImageView btnShare, @NonNull ImageView iconView, @NonNull ScrollView scrollView, @NonNull TextInputLayout amountCombo, @NonNull DualLabelBinding date, @NonNull TextInputBinding sectionOne, @NonNull TextInputBinding sectionTwo, @NonNull TextInputBinding sectionThree, @NonNull TextInputBinding sectionFour, @NonNull TextInputBinding sectionFive, @NonNull TextInputBinding sectionSix, @NonNull TextInputBinding sectionSeven, @NonNull TextInputBinding sectionEight, @NonNull ItemProgressButtonBinding addToBasket, @NonNull TextView btnPrevisualize, @NonNull ProgressStateBinding footerPanel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.amountCombo = amountCombo;
    this.date = date;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.addToBasket = addToBasket;
    this.btnPrevisualize = btnPrevisualize;
    this.footerPanel = footerPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the failure path below always reports the id that was
    // being looked up when the block was left.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.amount_combo;
      TextInputLayout amountCombo = ViewBindings.findChildViewById(rootView, id);
      if (amountCombo == null) {
        break missingId;
      }

      id = R.id.date;
      // Each nested subview is bound as soon as it is found. Whatever DualLabelBinding.bind does
      // with this subview therefore happens before any section is looked up.
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }
      DualLabelBinding date = DualLabelBinding.bind(dateView);

      id = R.id.section_one;
      // The eight section lookups run in numeric order. If several are absent, only the
      // lowest-numbered one is reported.
      View sectionOneView = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneView == null) {
        break missingId;
      }
      TextInputBinding sectionOne = TextInputBinding.bind(sectionOneView);

      id = R.id.section_two;
      View sectionTwoView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoView == null) {
        break missingId;
      }
      TextInputBinding sectionTwo = TextInputBinding.bind(sectionTwoView);

      id = R.id.section_three;
      View sectionThreeView = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeView == null) {
        break missingId;
      }
      TextInputBinding sectionThree = TextInputBinding.bind(sectionThreeView);

      id = R.id.section_four;
      View sectionFourView = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourView == null) {
        break missingId;
      }
      TextInputBinding sectionFour = TextInputBinding.bind(sectionFourView);

      id = R.id.section_five;
      View sectionFiveView = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveView == null) {
        break missingId;
      }
      TextInputBinding sectionFive = TextInputBinding.bind(sectionFiveView);

      id = R.id.section_six;
      View sectionSixView = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixView == null) {
        break missingId;
      }
      TextInputBinding sectionSix = TextInputBinding.bind(sectionSixView);

      id = R.id.section_seven;
      View sectionSevenView = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenView == null) {
        break missingId;
      }
      TextInputBinding sectionSeven = TextInputBinding.bind(sectionSevenView);

      id = R.id.section_eight;
      View sectionEightView = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightView == null) {
        break missingId;
      }
      TextInputBinding sectionEight = TextInputBinding.bind(sectionEightView);

      id = R.id.add_to_basket;
      // Bound with the same nested type the wishlist row uses for its add-to-basket area, so both
      // places expose the same fields.
      View addToBasketView = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketView == null) {
        break missingId;
      }
      ItemProgressButtonBinding addToBasket = ItemProgressButtonBinding.bind(addToBasketView);

      id = R.id.btn_previsualize;
      TextView btnPrevisualize = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevisualize == null) {
        break missingId;
      }

      id = R.id.footer_panel;
      // Last lookup, so a missing footer panel is reported only when all seventeen earlier views
      // were found.
      View footerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (footerPanelView == null) {
        break missingId;
      }
      ProgressStateBinding footerPanel = ProgressStateBinding.bind(footerPanelView);

      // The cast happens only after every lookup has succeeded, so a wrongly typed root shows up
      // as ClassCastException, never as the missing-view message.
      return new MainContentBinding((LinearLayout) rootView, contentLayout, btnBack, btnShare, iconView, scrollView, amountCombo, date, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, sectionSeven, sectionEight, addToBasket, btnPrevisualize, footerPanel);
    }
    // Example: with section_three absent, the two sections before it were already bound and id
    // still equals R.id.section_three, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
