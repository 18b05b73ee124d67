package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout with a primary and a secondary text view.
 */
public final class DualLabelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView primaryText;
    @NonNull public final TextView secondaryText;

    public DualLabelBinding(@NonNull ConstraintLayout root, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static DualLabelBinding bind(@NonNull View rootView) {
        // The primary is looked up first; if both are missing only the primary's resource name is
        // reported.
        int id = 2131363435;
        TextView primaryText = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (primaryText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363447;
        TextView secondaryText = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (secondaryText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root must be a ConstraintLayout; this cast runs only after both texts were found.
        return new DualLabelBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
}
