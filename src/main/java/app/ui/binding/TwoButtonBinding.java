package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root with two AppCompatButtons, both required.
 */
public final class TwoButtonBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    public TwoButtonBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.firstButton;
        AppCompatButton firstButton = (AppCompatButton)S1_2.h(R.id.firstButton, view);
        if (firstButton != null) {
            // secondButton is found under the submitButton ID, the same ID FormBinding uses for
            // its submit button.
            missingId = R.id.submitButton;
            AppCompatButton secondButton = (AppCompatButton)S1_2.h(R.id.submitButton, view);
            if (secondButton != null) {
                return new TwoButtonBinding((LinearLayout)view, firstButton, secondButton);
            }
        }
        // Names firstButton or submitButton, depending on which lookup returned null.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
