package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds a LinearLayout root holding a nested LinearLayout and a title text.
 */
public final class LinearLayoutTextBinding implements a_2 {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;

    public LinearLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearLayoutTextBinding bind(@NonNull View rootView) {
        // i follows the lookup in progress, so the exception reports the first null view.
        int i = 2131362741;
        LinearLayout contentLayout = (LinearLayout) SharedHelpers.findChildViewById(2131362741, rootView);
        if (contentLayout != null) {
            i = 2131363515;
            TextView titleText = (TextView) SharedHelpers.findChildViewById(2131363515, rootView);
            if (titleText != null) {
                // The root cast throws ClassCastException for anything but a LinearLayout.
                return new LinearLayoutTextBinding((LinearLayout) rootView, contentLayout, titleText);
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
