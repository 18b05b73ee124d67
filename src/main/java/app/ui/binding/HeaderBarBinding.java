/*
 * Binds the header_bar layout: a ConstraintLayout root with three ImageButtons and two TextViews.
 * Lookups run in a fixed order and stop at the first null, throwing an exception that names that
 * view. Other bindings call this bind on a header child they found, so its missing-view error can
 * also surface from their bind methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class HeaderBarBinding implements ViewBinding {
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

    /**
     * The constructor order is back, menu, close, title, subtitle, which differs from the order
     * the fields are declared in.
     */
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
        // i tracks the id in progress; for example, if the third button is missing, the message
        // names the id assigned just before its lookup.
        int i = 2131362056;
        // This id is the same value that ConstraintListBinding binds as closeButton.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362056);
        if (backButton != null) {
            i = 2131363087;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131363087);
            if (menuButton != null) {
                i = 2131363090;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131363090);
                if (closeButton != null) {
                    i = 2131363496;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363496);
                    if (titleText != null) {
                        i = 2131363515;
                        // This id is the value several other bindings here keep as titleText.
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363515);
                        if (subtitleText != null) {
                            // Requires the root to be a ConstraintLayout; when called from an
                            // outer binding, that root is the header child found there.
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
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the header root is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.header_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
