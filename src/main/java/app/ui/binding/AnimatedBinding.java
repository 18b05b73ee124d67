/*
 * Wraps a layout with a ConstraintLayout root and exposes its required children as final fields,
 * so callers reach them without repeated lookups. inflate builds the view tree from
 * R.layout.animated and hands the root to bind. bind finds each child by ID, wraps the progress
 * child in its own ProgressStateBinding, and either returns a new binding or throws
 * NullPointerException naming the first ID it could not find. The constructor only stores
 * references and does no checking, so callers that use it directly must supply every view
 * themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misavo.android.R;

public final class AnimatedBinding implements ViewBinding {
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
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // ID that failed, and the message names that view.
      id = 2131361891;
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      // The nested binding is built only after the child is confirmed non-null, and before any
      // later lookup runs.
      ProgressStateBinding binding_progressBinding = ProgressStateBinding.bind(progressBinding);

      id = 2131362251;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362252;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131362625;
      // The cast happens before the null check, so a view with this ID but of another type throws
      // ClassCastException rather than the missing-view error.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362758;
      LottieAnimationView animatedView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      // Required like the others: if this view is absent, bind throws with this ID.
      if (animatedView == null) {
        break missingId;
      }

      id = 2131363034;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131363485;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363486;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363488;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, after every child has been found.
      return new AnimatedBinding((ConstraintLayout) rootView, binding_progressBinding,
          firstDivider, secondDivider, iconImage, detailText, subtitleText, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.animated, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Attaching happens before bind, so
      // if a required child is missing, the root stays added to the parent and bind still throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
