package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import T0.a_2;

/**
 * Wraps a root ConstraintLayout with no child views and no bind method of its own.
 */
public final class ConstraintOnlyAltBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyAltBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

}
