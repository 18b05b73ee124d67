/*
 * Binds the constraint_list_empty layout: a ConstraintLayout root holding a RecyclerView and an
 * empty-state child wrapped in ConstraintRootBinding. bind checks the list first and then the
 * empty state, throwing with the resource name of the first one missing. inflate creates the tree
 * and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ConstraintListEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ConstraintRootBinding emptyState) {
        this.root = rootView;
        this.list = list;
        this.emptyState = emptyState;
    }

    @NonNull
    public static ConstraintListEmptyBinding bind(@NonNull View rootView) {
        View findChildViewById;
        // The list is looked up before i is assigned, but i starts at the list's id in the next
        // statement, so a failed lookup here is still reported under that id.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362742);
        int i = 2131362742;
        // The && short-circuits, so the empty-state lookup, and the assignment of its id to i
        // inside the call, run only once the list was found; a missing empty state therefore
        // leaves i at its id, and a missing list leaves it at the list's.
        if (list != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (i = 2131362755))) != null) {
            // Wrapped through the constructor; the child must be a ConstraintLayout, or the cast
            // throws.
            ConstraintRootBinding bind = new ConstraintRootBinding((ConstraintLayout) findChildViewById);
            return new ConstraintListEmptyBinding((ConstraintLayout) rootView, list, bind);
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ConstraintListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned for bind; adding it to parent
        // afterward requires a non-null parent.
        View root = inflater.inflate(R.layout.constraint_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
