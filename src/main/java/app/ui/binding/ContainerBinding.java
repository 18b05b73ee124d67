package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LayoutBinding;

/**
 * Wraps only the root. There is no bind method, so the caller must pass a ConstraintLayout
 * directly.
 */
public final class ContainerBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
