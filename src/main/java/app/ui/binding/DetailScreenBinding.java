/*
 * Connects the views of one inflated screen layout to typed fields, so callers reach them without
 * doing their own lookups. inflate builds the view tree from a layout resource and hands its root
 * to bind. bind finds each required child by id in a fixed order and wraps the two included
 * sections in their own binding classes. It then passes everything to the constructor, so a
 * returned binding has every field set. If a required child is absent, bind stops at that id and
 * throws a NullPointerException naming it. A ConstraintLayout, two guidelines and two barriers are
 * checked for presence but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Holds nothing beyond the view references fixed at construction. The fields are public and final,
 * so an instance stays tied to the one view tree it was bound to.
 */
public final class DetailScreenBinding implements ViewBinding {

  /**
   * The layout's root. bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView textAppVersion;

  @NonNull public final AppCompatButton actionButton;

  @NonNull public final AppCompatButton cancelButton;

  @NonNull public final ImageButton documentButton;

  @NonNull public final AppCompatButton confirmButton;

  /**
   * An included section. The view found by id is handed to RecyclerWithIncludeBinding.bind, and
   * the resulting binding object is kept in place of the raw view.
   */
  @NonNull public final RecyclerWithIncludeBinding nameDocumentHeader;

  @NonNull public final TextView textBuildTime;

  @NonNull public final TextView textInstallTime;

  @NonNull public final TextView textLastUpdated;

  @NonNull public final TextView textPackageName;

  @NonNull public final TextView textPaddingBottom;

  @NonNull public final TextView textPaddingTop;

  @NonNull public final TextView textScreenSize;

  @NonNull public final TextView textTotalStorage;

  /**
   * Typed as a plain View, so callers need a cast for anything more specific.
   */
  @NonNull public final View viewHeaderDivider;

  /**
   * A second included section, wrapped through FooterBarBinding.bind in the same way as
   * nameDocumentHeader.
   */
  @NonNull public final FooterBarBinding footerBar;

  /**
   * Stores the given references as they are, with no null checks. bind is the path that makes sure
   * each argument was actually found.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAppVersion, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatButton cancelButton, @NonNull ImageButton documentButton,
      @NonNull AppCompatButton confirmButton,
      @NonNull RecyclerWithIncludeBinding nameDocumentHeader, @NonNull TextView textBuildTime,
      @NonNull TextView textInstallTime, @NonNull TextView textLastUpdated,
      @NonNull TextView textPackageName, @NonNull TextView textPaddingBottom,
      @NonNull TextView textPaddingTop, @NonNull TextView textScreenSize,
      @NonNull TextView textTotalStorage, @NonNull View viewHeaderDivider,
      @NonNull FooterBarBinding footerBar) {
    this.rootView = rootView;
    this.textAppVersion = textAppVersion;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.documentButton = documentButton;
    this.confirmButton = confirmButton;
    this.nameDocumentHeader = nameDocumentHeader;
    this.textBuildTime = textBuildTime;
    this.textInstallTime = textInstallTime;
    this.textLastUpdated = textLastUpdated;
    this.textPackageName = textPackageName;
    this.textPaddingBottom = textPaddingBottom;
    this.textPaddingTop = textPaddingTop;
    this.textScreenSize = textScreenSize;
    this.textTotalStorage = textTotalStorage;
    this.viewHeaderDivider = viewHeaderDivider;
    this.footerBar = footerBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object that bind received as its root, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and can name the missing view in the exception below.
    int id;
    // Any lookup that finds nothing breaks out of this block, which skips the return and reaches
    // the throw. For example, if textAppVersion is found but actionButton is not, id still holds
    // actionButton's id when control leaves, and the message names that resource. Lookups run in
    // this fixed order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = 2131362003;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The cast throws ClassCastException if a view with this id has another type.
      TextView textAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding.
      id = 2131362014;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362055;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362073;
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362089;
      ImageButton documentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (documentButton == null) {
        break missingId;
      }

      id = 2131362102;
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362172;
      View nameDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameDocumentHeader == null) {
        break missingId;
      }
      // Reached only once the view exists. The included view's own children are resolved by
      // RecyclerWithIncludeBinding.bind, not here.
      RecyclerWithIncludeBinding binding_nameDocumentHeader = RecyclerWithIncludeBinding.bind(nameDocumentHeader);

      id = 2131362582;
      // The guidelines are only tested for presence. The cast is applied before the null test, so
      // a view of another type under this id fails the cast rather than the null check.
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362583;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362725;
      TextView textBuildTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBuildTime == null) {
        break missingId;
      }

      id = 2131363091;
      TextView textInstallTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInstallTime == null) {
        break missingId;
      }

      id = 2131363406;
      TextView textLastUpdated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdated == null) {
        break missingId;
      }

      id = 2131363442;
      TextView textPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPackageName == null) {
        break missingId;
      }

      id = 2131363465;
      TextView textPaddingBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPaddingBottom == null) {
        break missingId;
      }

      id = 2131363466;
      // Barrier presence checks, following the same pattern as the guidelines above; nothing is
      // stored.
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363467;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363468;
      TextView textPaddingTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPaddingTop == null) {
        break missingId;
      }

      id = 2131363474;
      TextView textScreenSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textScreenSize == null) {
        break missingId;
      }

      id = 2131363483;
      TextView textTotalStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalStorage == null) {
        break missingId;
      }

      id = 2131363611;
      View viewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDivider == null) {
        break missingId;
      }

      id = 2131363701;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      FooterBarBinding binding_footerBar = FooterBarBinding.bind(footerBar);

      // Every lookup succeeded, so every constructor argument is non-null. The root is cast to
      // ConstraintLayout only here, after the child checks have passed.
      return new DetailScreenBinding((ConstraintLayout) rootView, textAppVersion, actionButton,
          cancelButton, documentButton, confirmButton, binding_nameDocumentHeader, textBuildTime,
          textInstallTime, textLastUpdated, textPackageName, textPaddingBottom, textPaddingTop,
          textScreenSize, textTotalStorage, viewHeaderDivider, binding_footerBar);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater then uses parent only to
    // create the root's layout params and returns the layout's own root, which is what bind needs.
    // With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.product_card_layout, parent, false);
    if (attachToParent) {
      // Attaching is done only on request. The root passed to bind is the same view either way.
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout that lacks any required id fails right at inflation.
    return bind(root);
  }
}
