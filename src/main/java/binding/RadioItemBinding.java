/*
 * Holds typed references to the views of the radio_item layout. inflate builds the layout
 * unattached, adds it to a parent if asked, then calls bind. bind finds the divider, brand logo,
 * radio button and title text by ID in that order and throws naming the first missing one.
 * Otherwise it wraps the root as a ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.misavo.android.R;

public final class RadioItemBinding implements ViewBinding {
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
     * Parameter order differs from field order; the bind call below matches the parameter order.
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
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RadioItemBinding bind(@NonNull View rootView) {
        // Last ID tried, used to name the missing view in the error.
        int id;
        // Null lookups break out of this block; a full match returns inside it.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.brand_logo;
            RoundCornerImageView brandLogo = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.radio_button;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new RadioItemBinding((ConstraintLayout) rootView, divider, brandLogo, radioButton, titleText);
        }
        // Turns the failed ID into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only contributes layout params.
        View root = inflater.inflate(R.layout.radio_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null one throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root is already attached when binding runs, even if binding throws.
        return bind(root);
    }
}
