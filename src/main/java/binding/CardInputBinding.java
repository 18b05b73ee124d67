/*
 * Holds typed references to the views of the card_input layout. inflate builds the layout
 * unattached, adds it to the parent on request, then calls bind. bind finds four required children
 * by ID in a fixed order and throws naming the first missing one; the root, cast to
 * ConstraintLayout, is what getRoot returns.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.misavo.android.R;

public final class CardInputBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AdyenTextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialRadioButton radioButton;
    /**
     * Root of the layout; the other four fields are found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public CardInputBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final View divider,
            @NonNull final AdyenTextInputEditText inputField,
            @NonNull final MaterialRadioButton radioButton,
            @NonNull final TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.inputField = inputField;
        this.radioButton = radioButton;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardInputBinding bind(@NonNull View rootView) {
        // Keeps the current ID so the error after the block names the view that failed.
        int id;
        // Each null lookup breaks out here; success returns from inside, so only failures reach
        // the code below.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.input_field;
            AdyenTextInputEditText inputField = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.radio_button;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
            return new CardInputBinding((ConstraintLayout) rootView, divider, inputField, radioButton, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID and is thrown as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching is done below.
        View root = inflater.inflate(R.layout.card_input, parent, false);
        // Passing true with a null parent throws NullPointerException on the add.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
