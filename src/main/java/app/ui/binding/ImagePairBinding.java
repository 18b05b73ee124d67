/*
 * Binds the image_pair layout: bind finds two required ImageView children under a ConstraintLayout
 * root, left then right, throwing a NullPointerException naming the first missing ID, and the
 * inflate overloads create the layout, optionally attach it, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ImagePairBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;

    public ImagePairBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ImagePairBinding bind(@NonNull View rootView) {
        // The left image is searched first, so with both absent the message names this ID.
        int id = 2131362050;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363164;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root is cast to ConstraintLayout only after both images are found.
        return new ImagePairBinding((ConstraintLayout) rootView, leftIcon, rightIcon);
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, not the parent; attachment below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
