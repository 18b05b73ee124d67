package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds an image and a LinearLayout under a ConstraintLayout root.
 */
public final class ConstraintImageLinearBinding implements a_2 {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintImageLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.image = image;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ConstraintImageLinearBinding bind(@NonNull View rootView) {
        // i holds the id being searched. The exception names the image if it is missing, otherwise
        // the linear layout.
        int i = 2131362660;
        ImageView image = (ImageView) SharedHelpers.findChildViewById(2131362660, rootView);
        if (image != null) {
            i = 2131363036;
            LinearLayout contentLayout = (LinearLayout) SharedHelpers.findChildViewById(2131363036, rootView);
            if (contentLayout != null) {
                // The root cast throws if the inflated root is not a ConstraintLayout.
                return new ConstraintImageLinearBinding((ConstraintLayout) rootView, image, contentLayout);
            }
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
