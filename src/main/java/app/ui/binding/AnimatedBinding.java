package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;

import bindings.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * bind requires nine children. The animation view and the buttons layout are presence checks only,
 * and no field keeps them.
 */
public final class AnimatedBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressStateBinding progressBinding;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order. The two dividers share a type, and so do the three
   * TextViews, so positional swaps compile silently.
   */
  public AnimatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressStateBinding progressBinding, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull ImageView iconImage, @NonNull TextView detailText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.iconImage = iconImage;
    this.progressBinding = progressBinding;
    this.secondDivider = secondDivider;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131361891;
      View progressBinding = SharedHelpers.findChildViewById(id, rootView);
      if (progressBinding == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups, so any exception from this call ends
      // bind before they run.
      ProgressStateBinding binding_progressBinding = ProgressStateBinding.bind(progressBinding);

      id = 2131362251;
      View firstDivider = SharedHelpers.findChildViewById(id, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362252;
      View secondDivider = SharedHelpers.findChildViewById(id, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131362625;
      ImageView iconImage = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362758;
      // This view is required though no field keeps it. The cast throws ClassCastException if the
      // child is not a LottieAnimationView.
      LottieAnimationView animatedView =
          (LottieAnimationView) SharedHelpers.findChildViewById(id, rootView);
      if (animatedView == null) {
        break missingId;
      }

      id = 2131363034;
      LinearLayout buttonsLayout = (LinearLayout) SharedHelpers.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131363485;
      TextView detailText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363486;
      TextView subtitleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363488;
      TextView titleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is only detected once all nine children are
      // found.
      return new AnimatedBinding((ConstraintLayout) rootView, binding_progressBinding,
          firstDivider, secondDivider, iconImage, detailText, subtitleText, titleText);
    }
    // getResourceName throws Resources.NotFoundException for an unresolvable ID, hiding the
    // missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
