package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a ConstraintLayout root with no bound children, and is built only through the constructor.
 */
public final class RootOnlyBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootOnlyBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
