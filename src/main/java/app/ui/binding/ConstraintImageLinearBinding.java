/*
 * Binds the product_section_item layout: a ConstraintLayout root holding one image and one
 * LinearLayout for content. bind requires both children, checking the image first, and throws
 * naming whichever one is missing first. Both inflate overloads go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ConstraintImageLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The arguments run root, image, contentLayout, which differs from the order the fields are
     * declared in; callers must follow this signature.
     */
    public ConstraintImageLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.image = image;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ConstraintImageLinearBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up so the failure message names the right view; if the
        // image is found but the content layout is not, i holds the second id.
        int i = 2131362660;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362660);
        if (image != null) {
            i = 2131363036;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363036);
            if (contentLayout != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return new ConstraintImageLinearBinding((ConstraintLayout) rootView, image, contentLayout);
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
    public static ConstraintImageLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attaching, when requested,
        // happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.product_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
