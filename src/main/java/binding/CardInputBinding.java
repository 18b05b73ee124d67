package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a radio option with a text input; all non-null and set once.
 */
public final class CardInputBinding implements T0.a_2 {
    @NonNull
    public final View divider;
    @NonNull
    public final AdyenTextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order is root, divider, input field, radio button, input layout; swapping the two
     * MaterialRadioButton-free input views compiles only if types match, so check order.
     */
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
    public final View b() {
        return this.rootView;
    }
}
