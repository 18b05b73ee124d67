/*
 * Binds the image_button_text layout: a ConstraintLayout root with an ImageButton and a title
 * TextView. bind requires three children: the button, the title, and a third TextView that it
 * checks but does not keep. It throws naming the first one missing; inflate delegates to bind.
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

public final class ImageButtonTextBinding implements ViewBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Only the two kept children and the root are stored; the third view checked in bind has no
     * field.
     */
    public ImageButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionButton, @NonNull TextView titleText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageButtonTextBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the exception names whichever view is missing first.
        int i = 2131362062;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362062);
        if (actionButton != null) {
            i = 2131363439;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363439);
            if (titleText != null) {
                // This id is the value several other bindings here keep as titleText; here, the
                // view only has to exist for binding to succeed.
                i = 2131363515;
                // Required by the layout, but not kept in a field.
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363515);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or the cast throws.
                    return new ImageButtonTextBinding((ConstraintLayout) rootView, actionButton, titleText);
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
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is what bind gets; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.image_button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
