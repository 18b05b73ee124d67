package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import T0.a_2;

/**
 * Holds only the root ConstraintLayout; it has no bind method, so callers pass an already inflated
 * root.
 */
public final class ConstraintOnlyBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

}
