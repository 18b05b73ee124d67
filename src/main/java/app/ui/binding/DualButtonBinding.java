/*
 * Binds a layout whose root is itself a button, so bind does no child lookups. bind casts the root
 * to AppCompatButton and stores that one object in both fields, so rootView, secondButton and
 * getButton all return the same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton secondButton;

  public DualButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
  }

  /** The rootView view, as its users name it (button). */
  @NonNull
  public AppCompatButton getButton() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // An explicit check gives the exception the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not an AppCompatButton.
    AppCompatButton root = (AppCompatButton) rootView;
    return new DualButtonBinding(root, root);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params; it is added to the parent below only when
    // asked.
    View root = inflater.inflate(R.layout.dual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
