package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root holding one required FlexboxLayout child.
 */
public final class FlexTagsBinding2 implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final FlexboxLayout flexLayout;

    public FlexTagsBinding2(@NonNull LinearLayout root, @NonNull FlexboxLayout flexLayout) {
        this.root = root;
        this.flexLayout = flexLayout;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static FlexTagsBinding2 bind(@NonNull View rootView) {
        int id = 2131362009;
        FlexboxLayout flexLayout = (FlexboxLayout) SharedHelpers.findChildViewById(id, rootView);
        // A missing child fails here with its resource name, so bind never returns with a null
        // field.
        if (flexLayout == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast runs last, so a missing child is reported before a wrong root type.
        return new FlexTagsBinding2((LinearLayout) rootView, flexLayout);
    }
}
