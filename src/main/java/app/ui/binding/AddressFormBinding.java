/*
 * View binding for the address_form layout: inflate builds the view tree and passes its root to
 * bind, which finds the phone_number child and binds it as a nested TextInputBinding. When that
 * child is absent, bind throws a NullPointerException naming its resource.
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

import com.misavo.android.R;

/**
 * The address form; its phone number row is an included text input.
 */
public final class AddressFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputBinding phoneNumber;

  public AddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputBinding phoneNumber) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind gets the layout's own root. Attaching is done by
    // hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, which the
    // message below names.
    missingId: {
      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      TextInputBinding binding_phoneNumber = TextInputBinding.bind(phoneNumber);

      return new AddressFormBinding((ConstraintLayout) rootView, binding_phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
