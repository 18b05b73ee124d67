/*
 * Holds typed references for a detail panel layout rooted in a LinearLayout. Its children are a
 * ConstraintLayout content area, a bottom LinearLayout, three ImageButtons, an ImageView and ten
 * TextViews. inflate creates the tree from its layout resource and hands it to bind. bind searches
 * for all sixteen children by id in a fixed order and stops at the first one absent, throwing with
 * its resource name. The constructor is reached only when every lookup succeeds, so each field of
 * an instance returned by bind is non-null.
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

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  @NonNull
  public final TextView tvLabel10;

  /**
   * Parameter order matches field order, and bind passes the views in that same order. Adding a
   * view means changing this list, the field list and the call in bind together.
   */
  public DetailPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ImageButton thirdButton, @NonNull ImageView imageView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvLabel7,
      @NonNull TextView tvLabel8, @NonNull TextView tvLabel9, @NonNull TextView tvLabel10) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Several fields take views stored under ids of another name. contentLayout comes from
   * detailContentLayout, firstButton and secondButton come from detailFirstButton and
   * detailSecondButton, and tvLabel4 comes from textView2. The remaining fields share their id's
   * name.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so the id reported is the earliest missing one. Example: with
    // both tvLabel3 and tvLabel7 absent, the break occurs at tvLabel3 and only that id is named.
    missingId: {
      id = R.id.detailContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.detailContentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailFirstButton;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.detailFirstButton);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.detailSecondButton;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.detailSecondButton);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      ImageButton thirdButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.thirdButton);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelOne);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelTwo);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel3);
      if (tvLabel3 == null) {
        break missingId;
      }

      // This slot, between tvLabel3 and tvLabel5, reads the textView2 id. Renaming that view's id
      // in the layout means editing this lookup, not a tvLabel4 id.
      id = R.id.textView2;
      TextView tvLabel4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      TextView tvLabel5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel5);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tvLabel6;
      TextView tvLabel6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel6);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tvLabel7;
      TextView tvLabel7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel7);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tvLabel8;
      TextView tvLabel8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel8);
      if (tvLabel8 == null) {
        break missingId;
      }

      id = R.id.tvLabel9;
      TextView tvLabel9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel9);
      if (tvLabel9 == null) {
        break missingId;
      }

      id = R.id.tvLabel10;
      TextView tvLabel10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel10);
      if (tvLabel10 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown after all sixteen lookups have succeeded.
      return new DetailPanelBinding((LinearLayout) rootView, contentLayout, bottomLayout,
          firstButton, secondButton, thirdButton, imageView, labelOne, labelTwo, tvLabel3,
          tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvLabel8, tvLabel9, tvLabel10);
    }
    // The id left by the last assignment before the break is the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the panel's root is returned. Attaching to parent afterwards,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_figma_layout_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
