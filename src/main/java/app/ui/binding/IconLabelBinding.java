/*
 * Binds the icon_label layout: bind finds a required ImageView and TextView under a
 * ConstraintLayout root, throwing a NullPointerException with the resource name of the first one
 * missing, and the inflate overloads create the layout, optionally attach it, and delegate to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class IconLabelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView label;

    public IconLabelBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // The icon is searched first, so if both views are absent the message names this ID.
        int id = 2131362660;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363419;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast runs only after both lookups succeed.
        return new IconLabelBinding((ConstraintLayout) rootView, icon, label);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root rather than the parent, so bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
