/*
 * Binds the consent_dialog layout to typed fields. inflate turns the layout into a view tree and
 * hands its root to bind, which looks up the radio group, the three radio buttons, the validate
 * button and the loader by id. A missing view stops the lookup and throws with that view's
 * resource name, so a built binding holds every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

/** View binding of layout consent_dialog: the communication consent choices, the validate button and the loader. */
public final class ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RadioButton optinButton;

  @NonNull
  public final RadioButton optinEmailButton;

  @NonNull
  public final RadioButton optoutButton;

  /**
   * Takes the three radio buttons before the continue button and loader. bind, the only caller,
   * must follow this order even though the fields are assigned in another.
   */
  private ConsentDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton optinButton, @NonNull RadioButton optinEmailButton, @NonNull RadioButton optoutButton, @NonNull MaterialButton btnContinue, @NonNull FrameLayout loader) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.btnContinue = btnContinue;
    this.loader = loader;
    this.optinButton = optinButton;
    this.optinEmailButton = optinEmailButton;
    this.optoutButton = optoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The view is
    // added just below only when asked, and attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first missing view.
    // For example, a layout without only the loader fails with the loader's resource name after
    // the other five were found.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.optinButton;
      RadioButton optinButton = ViewBindings.findChildViewById(rootView, id);
      if (optinButton == null) {
        break missingId;
      }

      id = R.id.optinEmailButton;
      RadioButton optinEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (optinEmailButton == null) {
        break missingId;
      }

      id = R.id.optoutButton;
      RadioButton optoutButton = ViewBindings.findChildViewById(rootView, id);
      if (optoutButton == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ConsentDialogBinding((LinearLayout) rootView, radioGroup, optinButton, optinEmailButton, optoutButton, btnContinue, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
