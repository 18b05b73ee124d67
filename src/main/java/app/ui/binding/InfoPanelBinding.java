/*
 * Binds the info_panel layout, a LinearLayout root holding an action button and icon, a subtitle
 * and a set of detail text views. bind looks up ten children in a fixed order and stops at the
 * first absent one, reporting its id. All ten must exist, although only eight of them end up in
 * fields. The inflate overloads create the tree from the layout and route it through the same
 * bind, so both paths enforce the same requirements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class InfoPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView actionIcon;

  /**
   * The detail fields run from one to five; a sixth detail view is required by bind but is not
   * stored.
   */
  @NonNull
  public final TextView detailFive;

  @NonNull
  public final TextView detailFour;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView subtitle;

  public InfoPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionButton,
      @NonNull ImageView actionIcon, @NonNull TextView detailFive, @NonNull TextView detailFour,
      @NonNull TextView detailOne, @NonNull TextView detailThree, @NonNull TextView detailTwo,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.detailFive = detailFive;
    this.detailFour = detailFour;
    this.detailOne = detailOne;
    this.detailThree = detailThree;
    this.detailTwo = detailTwo;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Required but not kept: a missing action_indicator stops binding, yet the binding has no
      // field for it.
      id = R.id.action_indicator;
      ConstraintLayout actionIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionIndicator == null) {
        break missingId;
      }

      id = R.id.detail_five;
      TextView detailFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailFive == null) {
        break missingId;
      }

      id = R.id.detail_four;
      TextView detailFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailFour == null) {
        break missingId;
      }

      id = R.id.detail_one;
      TextView detailOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      // Like action_indicator, detail_six is checked for presence only.
      id = R.id.detail_six;
      TextView detailSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailSix == null) {
        break missingId;
      }

      id = R.id.detail_three;
      TextView detailThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = R.id.detail_two;
      TextView detailTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: detailOne is passed after
      // detailFive and detailFour. Keep to the parameter list when adding views.
      return new InfoPanelBinding((LinearLayout) rootView, actionButton, actionIcon, detailFive,
          detailFour, detailOne, detailThree, detailTwo, subtitle);
    }
    // On failure, getResourceName expands id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the panel's own LinearLayout; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
