package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Holds the root, divider and radio button of one row; each set once.
 */
public final class RadioRowBinding implements T0.a_2 {
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Callers pass the root first, then divider, then the radio button.
     */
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
    public final View b() {
        return rootView;
    }
}
