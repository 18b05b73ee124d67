package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds a header bar with back, menu and close image buttons plus a title and a subtitle. Every
 * view is required, and other bindings nest it.
 */
public final class HeaderBarBinding implements a_2 {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public HeaderBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ImageButton menuButton, @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = rootView;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static HeaderBarBinding bind(@NonNull View rootView) {
        // Lookups run in constructor order: back, menu, close, title, then subtitle. i is set
        // before each, so the exception names the first one missing.
        int i = 2131362056;
        ImageButton backButton = (ImageButton) SharedHelpers.findChildViewById(2131362056, rootView);
        if (backButton != null) {
            i = 2131363087;
            ImageButton menuButton = (ImageButton) SharedHelpers.findChildViewById(2131363087, rootView);
            if (menuButton != null) {
                i = 2131363090;
                ImageButton closeButton = (ImageButton) SharedHelpers.findChildViewById(2131363090, rootView);
                if (closeButton != null) {
                    i = 2131363496;
                    TextView titleText = (TextView) SharedHelpers.findChildViewById(2131363496, rootView);
                    if (titleText != null) {
                        i = 2131363515;
                        TextView subtitleText = (TextView) SharedHelpers.findChildViewById(2131363515, rootView);
                        if (subtitleText != null) {
                            // The root cast requires a ConstraintLayout. Callers pass the included
                            // header view, so that view's type must match.
                            return new HeaderBarBinding((ConstraintLayout) rootView, backButton, menuButton, closeButton, titleText, subtitleText);
                        }
                    }
                }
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
