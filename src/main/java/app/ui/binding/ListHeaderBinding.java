/*
 * Binds the fragment_box_product_list layout: a ConstraintLayout root with a header bound through
 * HeaderBarBinding.bind, a RecyclerView, and an empty-state child wrapped in
 * ConstraintRootBinding. bind checks header, list and empty state in that order and throws naming
 * the first one missing; inflate delegates to it.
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

public final class ListHeaderBinding implements ViewBinding {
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
        // i starts at the header's id and is advanced before each later lookup, so the message
        // names the first view absent.
        int i = 2131361866;
        View headerBinding = ViewBindings.findChildViewById(rootView, 2131361866);
        if (headerBinding != null) {
            // HeaderBarBinding.bind checks the header's children and may throw for one of them
            // before the list is looked for.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            i = 2131362742;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362742);
            // The && short-circuits, so the empty-state id is assigned to i only after the list
            // was found; a missing list is reported under its own id, and a missing empty state
            // under the empty state's id.
            if (list != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (i = 2131362755))) != null) {
                // Both the root and the empty-state child must be ConstraintLayouts, or the casts
                // throw.
                return new ListHeaderBinding((ConstraintLayout) rootView, bind, list, new ConstraintRootBinding((ConstraintLayout) findChildViewById));
            }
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
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_box_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
