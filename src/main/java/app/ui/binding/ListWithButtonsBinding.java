package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds a screen with a header bar, two buttons, a list and an empty-state layout. Every field is
 * required.
 */
public final class ListWithButtonsBinding implements a_2 {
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
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = 2131361870;
        View headerBinding = SharedHelpers.findChildViewById(2131361870, rootView);
        if (headerBinding != null) {
            // The header is bound at once. A view missing inside it throws from HeaderBarBinding
            // with its own id before the later lookups run.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            i = 2131362101;
            AppCompatButton primaryButton = (AppCompatButton) SharedHelpers.findChildViewById(2131362101, rootView);
            if (primaryButton != null) {
                i = 2131362253;
                AppCompatButton secondaryButton = (AppCompatButton) SharedHelpers.findChildViewById(2131362253, rootView);
                if (secondaryButton != null) {
                    i = 2131362742;
                    RecyclerView list = (RecyclerView) SharedHelpers.findChildViewById(2131362742, rootView);
                    // The assignment inside the condition updates i before the empty-state lookup.
                    // A null there reports that id, not the list's.
                    if (list != null && (findChildViewById = SharedHelpers.findChildViewById((i = 2131362755), rootView)) != null) {
                        // The empty-state view is wrapped as is and must be a ConstraintLayout, as
                        // must the root, or the cast throws.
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
    public final View b() {
        return this.root;
    }

}
