package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root with a button and a nested text-input panel.
 */
public final class ButtonPanelBinding2 implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextInputBinding panelBinding;

    public ButtonPanelBinding2(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull TextInputBinding viewBinding) {
        this.root = linearLayout;
        this.actionButton = appCompatButton;
        this.panelBinding = viewBinding;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static ButtonPanelBinding2 bind(@NonNull View view) {
        int missingId;
        // The button field is found under panelButton, not the actionButton ID used by
        // ListScreenBinding.
        missingId = R.id.panelButton;
        AppCompatButton actionButton = (AppCompatButton)S1_2.h(R.id.panelButton, view);
        if (actionButton != null) {
            missingId = R.id.panelBinding;
            View panelbinding = S1_2.h(R.id.panelBinding, view);
            if (panelbinding != null) {
                // The panel is bound before the binding is built, so its own missing views throw
                // from TextInputBinding.bind.
                return new ButtonPanelBinding2((LinearLayout)view, actionButton, TextInputBinding.bind(panelbinding));
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
