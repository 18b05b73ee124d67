/*
 * Binds the flex_tags_2 layout, whose LinearLayout root holds one required FlexboxLayout from the
 * flexbox library; bind finds it or throws a NullPointerException naming the missing ID, and the
 * inflate overloads create the tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.misavo.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
        // The search covers rootView's children and their subtrees, so the FlexboxLayout may sit
        // at any depth below the root.
        FlexboxLayout flexLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
        if (flexLayout == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root is cast to LinearLayout only after the lookup succeeds.
        return new FlexTagsBinding2((LinearLayout) rootView, flexLayout);
    }

    @NonNull
    public static FlexTagsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexTagsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false so inflate returns the new root, not the parent; attachment is done below when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.flex_tags_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
