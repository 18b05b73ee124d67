package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root holding one required title TextView.
 */
public final class TitleBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public TitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.titleText;
        // A null result counts as a missing ID. The cast throws if the ID names a view that is not
        // a TextView.
        TextView titleText = (TextView)S1_2.h(R.id.titleText, view);
        if (titleText != null) {
            // The view passed in must itself be a ConstraintLayout.
            return new TitleBinding((ConstraintLayout)view, titleText);
        } else {
            String missingResourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

}
