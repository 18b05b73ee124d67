/*
 * Binds the button_row layout, whose root is a LinearLayout, to typed view references. inflate
 * builds the view tree and hands it to bind, which looks up the required yellow button and fails
 * at once if it is absent. The btn_to_see_collection button is not captured by bind; its getter
 * searches for it again on every call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton yellow;

  public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton yellow) {
    this.rootView = rootView;
    this.yellow = yellow;
  }

  /**
   * Private shorthand for getRoot, so the lazy getters search the same root the binding holds.
   */
  private View rootView() {
    return getRoot();
  }

  /** The btn_to_see_collection view of the layout, as btnToSeeCollection in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnToSeeCollection() {
    // A fresh search beneath the root on each call, with nothing cached; it yields null when no
    // descendant carries this id, because bind never checks for it.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_to_see_collection);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
    // before any child lookup.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.yellow;
    AppCompatButton yellow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
    if (yellow == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonRowBinding(root, yellow);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false makes inflate return the new view itself. Passing
    // attachToParent through would return the parent instead, and bind would then receive the
    // wrong root.
    View root = inflater.inflate(R.layout.button_row, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
