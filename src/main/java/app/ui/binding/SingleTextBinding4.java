package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout holding one required text view.
 */
public final class SingleTextBinding4 implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView text;

    public SingleTextBinding4(@NonNull ConstraintLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static SingleTextBinding4 bind(@NonNull View rootView) {
        // Same id IconTextRowBinding2 binds as titleText.
        int id = 2131363453;
        TextView text = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (text == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast runs after the lookup.
        return new SingleTextBinding4((ConstraintLayout) rootView, text);
    }
}
