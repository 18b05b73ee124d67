package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/** View binding of layout consent_dialog: the communication consent choices. */
public final class ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton optinButton;

  @NonNull
  public final RadioButton optinEmailButton;

  @NonNull
  public final RadioButton optoutButton;

  private ConsentDialogBinding(@NonNull RadioGroup rootView, @NonNull RadioButton optinButton, @NonNull RadioButton optinEmailButton, @NonNull RadioButton optoutButton) {
    this.rootView = rootView;
    this.optinButton = optinButton;
    this.optinEmailButton = optinEmailButton;
    this.optoutButton = optoutButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ConsentDialogBinding((RadioGroup) rootView, optinButton, optinEmailButton, optoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
