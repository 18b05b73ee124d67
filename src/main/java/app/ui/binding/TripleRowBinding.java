/*
 * Binds the step_indicator_item layout: bind finds two required LinearLayout rows under a
 * LinearLayout root, first then second, throwing a NullPointerException naming the first missing
 * ID, and the inflate overloads create the layout, optionally attach it, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TripleRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout firstRow;
    @NonNull public final LinearLayout secondRow;

    public TripleRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static TripleRowBinding bind(@NonNull View rootView) {
        // The two row IDs are consecutive and are searched in that order, so with both absent the
        // message names this one.
        int id = 2131362025;
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstRow == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362026;
        LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (secondRow == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root is cast to LinearLayout only after both rows are found.
        return new TripleRowBinding((LinearLayout) rootView, firstRow, secondRow);
    }

    @NonNull
    public static TripleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, not the parent, so bind searches the
        // step_indicator_item tree.
        View root = inflater.inflate(R.layout.step_indicator_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
