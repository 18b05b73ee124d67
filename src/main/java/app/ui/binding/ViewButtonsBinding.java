/*
 * Binds the view_buttons layout, whose root is itself the AppCompatButton: bind casts the root
 * once and stores it as both rootView and button, so getRoot and button refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.misavo.android.R;

/**
 * A button that is the root of its layout.
 */
public final class ViewButtonsBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  public ViewButtonsBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the root button is what bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonsBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check the binding would hold a null root and a null
    // button.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatButton root = (AppCompatButton) rootView;
    return new ViewButtonsBinding(root, root);
  }
}
