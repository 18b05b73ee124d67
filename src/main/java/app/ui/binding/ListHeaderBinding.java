package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds a header bar, a list and an empty-state layout under a ConstraintLayout root.
 */
public final class ListHeaderBinding implements a_2 {
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final HeaderBarBinding headerBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout root;

    public ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBinding, @NonNull RecyclerView list, @NonNull ConstraintRootBinding emptyState) {
        this.root = rootView;
        this.headerBinding = headerBinding;
        this.list = list;
        this.emptyState = emptyState;
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        View findChildViewById;
        int i = 2131361866;
        View headerBinding = SharedHelpers.findChildViewById(2131361866, rootView);
        if (headerBinding != null) {
            // Binding the header first means a gap inside it fails there, before the list is
            // looked up.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            i = 2131362742;
            RecyclerView list = (RecyclerView) SharedHelpers.findChildViewById(2131362742, rootView);
            // i is reassigned inside the condition. A missing empty state is reported by its own
            // id, while a missing list keeps the list id.
            if (list != null && (findChildViewById = SharedHelpers.findChildViewById((i = 2131362755), rootView)) != null) {
                return new ListHeaderBinding((ConstraintLayout) rootView, bind, list, new ConstraintRootBinding((ConstraintLayout) findChildViewById));
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.root;
    }

}
