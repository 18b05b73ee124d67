/*
 * Maps layout item_animation onto two Lottie animation views held in a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds toggle_first_view and
 * then toggle_second_view, and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misavo.android.R;

/**
 * Two animations that take turns when their views are tapped.
 */
public final class AnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  public AnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView firstAnimation,
      @NonNull LottieAnimationView secondAnimation) {
    this.rootView = rootView;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is set, the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the view just looked up. If both views are
    // absent, only toggle_first_view is named, because the search stops there.
    missingId: {
      id = R.id.toggle_first_view;
      LottieAnimationView firstAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.toggle_second_view;
      LottieAnimationView secondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new AnimationBinding((ConstraintLayout) rootView, firstAnimation, secondAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
