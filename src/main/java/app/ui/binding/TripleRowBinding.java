package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root with two nested LinearLayout rows, both required.
 */
public final class TripleRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout firstRow;
    @NonNull public final LinearLayout secondRow;

    /**
     * Both rows have the same type, so swapped arguments compile without error.
     */
    public TripleRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static TripleRowBinding bind(@NonNull View rootView) {
        int id = 2131362025;
        LinearLayout firstRow = (LinearLayout) SharedHelpers.findChildViewById(id, rootView);
        if (firstRow == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362026;
        LinearLayout secondRow = (LinearLayout) SharedHelpers.findChildViewById(id, rootView);
        if (secondRow == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast runs after both rows were found.
        return new TripleRowBinding((LinearLayout) rootView, firstRow, secondRow);
    }
}
