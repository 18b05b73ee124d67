/*
 * Holds typed references to the views of the radio_row layout, a divider and a radio button under
 * a ConstraintLayout root. inflate builds it unattached, adds it to a parent on request, then
 * calls bind. bind looks up both children by ID and throws naming the first missing one.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.misavo.android.R;

public final class RadioRowBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootView;

    public RadioRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioButton = radioButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioRowBinding bind(@NonNull View rootView) {
        // Last ID tried, so the error names the view that was missing.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Checked only after divider is found, so if both are absent the error names divider.
            id = R.id.radio_button;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new RadioRowBinding((ConstraintLayout) rootView, divider, radioButton);
        }
        // Resource name of the failed ID, used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the add below as the only attach step; a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.radio_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
