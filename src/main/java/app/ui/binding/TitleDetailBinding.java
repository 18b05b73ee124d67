package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root with a title and two plain Views on either side. The
 * dividers are typed as View, so no cast restricts their widget type.
 */
public final class TitleDetailBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    public TitleDetailBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull View view,
            @NonNull View view2) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.leftDivider = view;
        this.rightDivider = view2;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static TitleDetailBinding bind(@NonNull View view) {
        // Tracks the current lookup in the order titleText, leftDivider, rightDivider. The first
        // null decides which ID is reported.
        int missingId;
        missingId = R.id.titleText;
        TextView titleText = (TextView)S1_2.h(R.id.titleText, view);
        if (titleText != null) {
            missingId = R.id.leftDivider;
            View leftDivider = S1_2.h(R.id.leftDivider, view);
            if (leftDivider != null) {
                missingId = R.id.rightDivider;
                View rightDivider = S1_2.h(R.id.rightDivider, view);
                if (rightDivider != null) {
                    return new TitleDetailBinding((ConstraintLayout)view, titleText, leftDivider, rightDivider);
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
