package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout root with two radio buttons, their group and a text view.
 */
public final class RadioOptionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textView;

    public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup, @NonNull TextView textView) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

    /**
     * Checks four required IDs in order. missingId always holds the ID of the lookup in progress,
     * so the exception below names the first one missing.
     */
    @NonNull
    public static RadioOptionsBinding bind(@NonNull View view) {
        int missingId = 2131363059;
        RadioButton firstRadioButton = (RadioButton) SharedHelpers.findChildViewById(2131363059, view);
        if (firstRadioButton != null) {
            missingId = 2131363060;
            RadioButton secondRadioButton = (RadioButton) SharedHelpers.findChildViewById(2131363060, view);
            if (secondRadioButton != null) {
                missingId = 2131363085;
                RadioGroup radioGroup = (RadioGroup) SharedHelpers.findChildViewById(2131363085, view);
                if (radioGroup != null) {
                    missingId = 2131363511;
                    TextView textView = (TextView) SharedHelpers.findChildViewById(2131363511, view);
                    if (textView != null) {
                        // The root is cast to LinearLayout only after every child is found. A
                        // different root type throws ClassCastException.
                        return new RadioOptionsBinding((LinearLayout) view, firstRadioButton, secondRadioButton, radioGroup, textView);
                    }
                }
            }
        }
        // Only reached on a null lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
