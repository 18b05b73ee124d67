/*
 * Binds layout button_label: a ConstraintLayout root holding an image, a label and a subtitle.
 * bind checks each view right after its lookup and throws at once with the missing resource name.
 * The checks therefore run in a fixed order and stop at the first failure. The inflate overloads
 * inflate the layout and hand its root to bind.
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

/**
 * Binding for a ConstraintLayout with an icon, a label and a subtitle (layout button_label), all required.
 */
public final class ButtonLabelBinding implements ViewBinding {
    /**
     * All four fields, root included, are public and final. getRoot returns root as a plain View.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView label;
    @NonNull public final TextView subtitle;

    public ButtonLabelBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView label,
            @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ButtonLabelBinding bind(@NonNull View rootView) {
        // The icon field is filled from the view with id image, not from one named icon.
        int id = R.id.image;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each failed lookup throws straight away rather than breaking out of a shared block, so
        // the error names the id assigned just before it.
        if (icon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = R.id.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
        // three children have been found.
        return new ButtonLabelBinding((ConstraintLayout) rootView, icon, label, subtitle);
    }

    @NonNull
    public static ButtonLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.button_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
