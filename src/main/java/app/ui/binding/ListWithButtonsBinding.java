/*
 * Binds the list_with_buttons layout: a ConstraintLayout root with a header bound through
 * HeaderBarBinding.bind, two AppCompatButtons, a RecyclerView and an empty-state child wrapped in
 * ConstraintRootBinding. bind resolves these in order, advancing the reported id before each
 * lookup. The first missing view ends the walk with an exception naming it. inflate builds the
 * tree and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListWithButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final HeaderBarBinding headerBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Parameters run root, header, primary, secondary, list, empty state, which differs from the
     * order the fields are declared in.
     */
    public ListWithButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBinding, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull RecyclerView list, @NonNull ConstraintRootBinding emptyState) {
        this.root = rootView;
        this.headerBinding = headerBinding;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.list = list;
        this.emptyState = emptyState;
    }

    @NonNull
    public static ListWithButtonsBinding bind(@NonNull View rootView) {
        View findChildViewById;
        // i tracks the lookup in progress; for example, with the second button missing, i holds
        // the id assigned just before that lookup.
        int i = 2131361870;
        View headerBinding = ViewBindings.findChildViewById(rootView, 2131361870);
        if (headerBinding != null) {
            // HeaderBarBinding.bind runs before the other lookups and may throw for a missing
            // child of the header.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            i = 2131362101;
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362101);
            if (primaryButton != null) {
                i = 2131362253;
                // This id, like the list id below, is the same value FullScreenBinding uses for
                // its button and list.
                AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362253);
                if (secondaryButton != null) {
                    i = 2131362742;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362742);
                    // The && short-circuits, so i takes the empty-state id only once the list was
                    // found; each failure is reported under the id of the view that was missing.
                    if (list != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (i = 2131362755))) != null) {
                        // Both the root and the empty-state child must be ConstraintLayouts, or
                        // the casts throw.
                        return new ListWithButtonsBinding((ConstraintLayout) rootView, bind, primaryButton, secondaryButton, list, new ConstraintRootBinding((ConstraintLayout) findChildViewById));
                    }
                }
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
    public static ListWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.list_with_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
