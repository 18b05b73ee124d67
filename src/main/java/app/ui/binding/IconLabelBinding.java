package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout with one icon and one label, both required.
 */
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
        int id = 2131362660;
        ImageView icon = (ImageView) SharedHelpers.findChildViewById(id, rootView);
        // A null lookup becomes a NullPointerException carrying the id's resource name, so bind
        // never returns a partly filled binding.
        if (icon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363419;
        TextView label = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (label == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast runs last, after both children were found.
        return new IconLabelBinding((ConstraintLayout) rootView, icon, label);
    }
}
