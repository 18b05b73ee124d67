/*
 * Binds the loading_button layout, a constraint layout holding a label, a progress bar and a
 * Lottie animation view. inflate builds the tree, and bind resolves the three children by id,
 * failing with the name of the first one absent. The binding only holds references and sets no
 * visibility, text or animation itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misavo.android.R;

/**
 * A button that shows a label, a progress bar or an animation.
 */
public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Unlike bind, this public constructor checks nothing at runtime, so callers passing their own
   * views must hand over non-null ones that match the layout.
   */
  public LoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel,
      @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.progressBar = progressBar;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false at inflation lets the parent size the root without adding it. It is
    // added just below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is label, progress bar, then animation, and id keeps the one being sought.
    // A layout missing only the animation view therefore fails naming it.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Roots that are not a ConstraintLayout fail here with ClassCastException.
      return new LoadingButtonBinding((ConstraintLayout) rootView, tvLabel, progressBar, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
