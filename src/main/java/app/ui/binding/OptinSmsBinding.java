/*
 * Binds the SMS opt-in page's root, its continue button and its loader so page code can use them
 * without repeated lookups. inflate creates the page layout and passes it to bind, which checks
 * the button first and then the loader. The loader is wrapped directly in a ConstraintRootBinding
 * rather than passed through a bind method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

/** The views of the SMS opt-in page (OptinSmsPage): its continue button and its loader. */
public final class OptinSmsBinding implements ViewBinding {

  /**
   * Public, unlike most bindings here, so callers can read the root either from this field or
   * through getRoot.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * MaterialButton found by the btn_continue id; the explicit cast in bind fixes its static type.
   */
  @NonNull public final MaterialButton btnContinue;

  @NonNull public final ConstraintRootBinding loader;

  public OptinSmsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull ConstraintRootBinding loader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.loader = loader;
  }

  /**
   * Declared to return View even though the stored root is a ConstraintLayout, so callers needing
   * the concrete type use the field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptinSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The explicit cast matters only for the static type; a view of another class under this id
      // throws ClassCastException here.
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built with the constructor instead of a bind method, so the loader view itself must be a
      // ConstraintLayout. Its children are not checked here.
      ConstraintRootBinding binding_loader = new ConstraintRootBinding((ConstraintLayout) loader);

      return new OptinSmsBinding((ConstraintLayout) rootView, btnContinue, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OptinSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptinSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.a_optin_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
