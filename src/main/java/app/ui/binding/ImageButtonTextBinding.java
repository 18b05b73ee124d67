package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Holds the views of a ConstraintLayout-rooted layout with an image button and a title text. Every
 * field is set once in the constructor and is non-null.
 */
public final class ImageButtonTextBinding implements a_2 {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    public ImageButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionButton, @NonNull TextView titleText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageButtonTextBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so the exception below names the first
        // view that came back null.
        int i = 2131362062;
        ImageButton actionButton = (ImageButton) SharedHelpers.findChildViewById(2131362062, rootView);
        if (actionButton != null) {
            i = 2131363439;
            TextView titleText = (TextView) SharedHelpers.findChildViewById(2131363439, rootView);
            if (titleText != null) {
                i = 2131363515;
                // Required by the layout, but not kept in a field.
                TextView textView = (TextView) SharedHelpers.findChildViewById(2131363515, rootView);
                if (textView != null) {
                    // The cast throws ClassCastException if the given root is not a
                    // ConstraintLayout.
                    return new ImageButtonTextBinding((ConstraintLayout) rootView, actionButton, titleText);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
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
