package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds an image button and a text under a LinearLayout root.
 */
public final class LinearButtonTextBinding implements a_2 {
    @NonNull
    public final ImageButton button;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;

    public LinearButtonTextBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button, @NonNull TextView text) {
        this.root = rootView;
        this.button = button;
        this.text = text;
    }

    @NonNull
    public static LinearButtonTextBinding bind(@NonNull View rootView) {
        // i tracks the id in progress, so the exception names the first missing view. The root
        // cast throws if it is not a LinearLayout.
        int i = 2131362085;
        ImageButton button = (ImageButton) SharedHelpers.findChildViewById(2131362085, rootView);
        if (button != null) {
            i = 2131363453;
            TextView text = (TextView) SharedHelpers.findChildViewById(2131363453, rootView);
            if (text != null) {
                return new LinearButtonTextBinding((LinearLayout) rootView, button, text);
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
