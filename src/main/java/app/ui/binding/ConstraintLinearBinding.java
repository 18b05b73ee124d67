package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import T0.a_2;

public final class ConstraintLinearBinding implements a_2 {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
    }

    /**
     * Only one child is required, and if it is null the exception names its id. The root must be a
     * ConstraintLayout or the cast throws.
     */
    @NonNull
    public static ConstraintLinearBinding bind(@NonNull View rootView) {
        int i = 2131362970;
        LinearLayout contentLayout = (LinearLayout) SharedHelpers.findChildViewById(2131362970, rootView);
        if (contentLayout != null) {
            return new ConstraintLinearBinding((ConstraintLayout) rootView, contentLayout);
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.root;
    }

}
