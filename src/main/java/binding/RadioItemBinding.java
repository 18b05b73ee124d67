package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Holds the views of one radio item; all fields are non-null and set once.
 */
public final class RadioItemBinding implements T0.a_2 {
    @NonNull
    public final RoundCornerImageView brandLogo;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: root, divider, logo, button, then title.
     */
    public RadioItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull RoundCornerImageView brandLogo,
            @NonNull MaterialRadioButton radioButton,
            @NonNull AppCompatTextView titleText
    ) {
        this.rootView = root;
        this.divider = divider;
        this.brandLogo = brandLogo;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View b() {
        // The constraint layout is the root view of this item.
        return this.rootView;
    }
}
