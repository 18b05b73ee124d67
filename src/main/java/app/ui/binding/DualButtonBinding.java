package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import bindings.LayoutBinding;

/**
 * The root view is itself the first button, so getRoot returns the same AppCompatButton as
 * rootView. With no bind method, the caller supplies both buttons.
 */
public final class DualButtonBinding implements LayoutBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton secondButton;

  public DualButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
