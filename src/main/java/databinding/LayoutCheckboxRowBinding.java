/*
 * Holds typed references to a check-box row's root, check box and label, each looked up once by
 * id. inflate builds the view tree and hands it to bind, which finds each required child in turn
 * and either returns the holder or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A row with a check box and its label.
 */
public final class LayoutCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView adyenLabelText;

  public LayoutCheckboxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull TextView adyenLabelText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.adyenLabelText = adyenLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than parent; the row
    // is then added by hand. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was missing: a layout without
    // the check box leaves with id = R.id.checkbox, and the label is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.adyen_label_text;
      TextView adyenLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adyenLabelText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root fails
      // with ClassCastException, not the missing-id error.
      return new LayoutCheckboxRowBinding((ConstraintLayout) rootView, checkbox, adyenLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
