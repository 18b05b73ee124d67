/*
 * Binds the item_button_pair layout, whose whole tree is a single AppCompatButton, so bind
 * performs no child lookups. It casts the root and stores that one object in both fields, and
 * getButton hands out that same button.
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

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton firstButton;

  public ButtonPairBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  /** The button (first_button, the root), as the button rows name it. */
  @NonNull
  public AppCompatButton getButton() {
    return firstButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds in Java; without it a null root
    // would be stored silently instead of failing here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatButton root = (AppCompatButton) rootView;
    // The root button is passed as both rootView and firstButton, so getRoot, firstButton and
    // getButton all return the same object.
    return new ButtonPairBinding(root, root);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only on request, so bind always
    // receives the button root.
    View root = inflater.inflate(R.layout.item_button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
