/*
 * Maps the views of layout address_line onto typed fields: a text input layout and a nested
 * binding for the details block. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id and builds the binding, or throws naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.misavo.android.R;

/**
 * An address line: a text input with suggestions and a details block shown on demand.
 */
public final class AddressLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearContainerBinding details;

  public AddressLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout inputLayout,
      @NonNull LinearContainerBinding details) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, the root is added here with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.address_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break from this block names that view. For
    // example, a root with no details child gives a message ending in :id/details.
    missingId: {
      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // LinearContainerBinding.bind maps the details block's own children, and anything it throws
      // leaves this method.
      LinearContainerBinding binding_details = LinearContainerBinding.bind(details);

      return new AddressLineBinding((LinearLayout) rootView, inputLayout, binding_details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
