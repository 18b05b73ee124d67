/*
 * Binds the content_panel layout, which holds two included sub-layouts: a section wrapped in
 * SingleLayoutBinding and a content area wrapped in ConstraintRootBinding. bind finds each
 * included root under the ConstraintLayout root, checks that the section has two required children
 * of its own before wrapping it, and throws a NullPointerException naming the first missing ID.
 * inflate builds the tree, optionally attaches it, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ContentPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SingleLayoutBinding section;
    @NonNull public final ConstraintRootBinding content;

    public ContentPanelBinding(@NonNull ConstraintLayout root, @NonNull SingleLayoutBinding section, @NonNull ConstraintRootBinding content) {
        this.root = root;
        this.section = section;
        this.content = content;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ContentPanelBinding bind(@NonNull View rootView) {
        // The section is resolved first, so a missing section is reported before anything about
        // content.
        int id = 2131362002;
        View sectionView = ViewBindings.findChildViewById(rootView, id);
        if (sectionView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The included section must contain these children; a missing one is reported against the section view
        int childId = 2131362524;
        // The FrameLayout and LinearLayout found here are only tested for null and then dropped,
        // since SingleLayoutBinding receives just the section view; both must be descendants of
        // the section, because the search runs under sectionView.
        if ((FrameLayout) ViewBindings.findChildViewById(sectionView, childId) == null) { String name = sectionView.getResources().getResourceName(childId); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        childId = 2131363264;
        if ((LinearLayout) ViewBindings.findChildViewById(sectionView, childId) == null) { String name = sectionView.getResources().getResourceName(childId); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The cast requires the section's own root to be a LinearLayout.
        SingleLayoutBinding section = new SingleLayoutBinding((LinearLayout) sectionView);
        // Same content ID as in ActionCardBinding and ExpandedCardBinding, wrapped the same way
        // without checking its children.
        id = 2131362755;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        ConstraintRootBinding content = new ConstraintRootBinding((ConstraintLayout) contentView);
        return new ContentPanelBinding((ConstraintLayout) rootView, section, content);
    }

    @NonNull
    public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root rather than the parent, which bind needs to
        // find the section and content.
        View root = inflater.inflate(R.layout.content_panel, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
