/*
 * Binds the view_screen_full_stuff layout: a ConstraintLayout root combining a header sub-binding,
 * an AppCompatButton, a RecyclerView, an empty-state wrapper and two more sub-bindings. bind walks
 * the ids in a fixed order. For the header and the extra child, it calls the nested binding's own
 * bind, which can throw its own missing-view error. The empty state and side container are wrapped
 * through their constructors. The first missing top-level id ends the walk with an exception
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FullScreenBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final LinearTextBinding3 extraBinding;
    @NonNull
    public final HeaderBarBinding headerBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearContainerBinding sideBinding;

    /**
     * Parameters run root, header, button, list, empty state, extra, side, which differs from the
     * order the fields are declared in.
     */
    public FullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBinding, @NonNull AppCompatButton button, @NonNull RecyclerView list, @NonNull ConstraintRootBinding emptyState, @NonNull LinearTextBinding3 extraBinding, @NonNull LinearContainerBinding sideBinding) {
        this.root = rootView;
        this.headerBinding = headerBinding;
        this.button = button;
        this.list = list;
        this.emptyState = emptyState;
        this.extraBinding = extraBinding;
        this.sideBinding = sideBinding;
    }

    @NonNull
    public static FullScreenBinding bind(@NonNull View rootView) {
        // i follows each lookup so the error names the first absent child; for example, with the
        // list missing, i holds the id assigned just before the RecyclerView lookup.
        int i = 2131361870;
        View headerBinding = ViewBindings.findChildViewById(rootView, 2131361870);
        if (headerBinding != null) {
            // HeaderBarBinding.bind checks the header's own children and throws with one of their
            // names if any is absent, before this method looks any further.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            i = 2131362253;
            // The button and list ids here are the same values that ListWithButtonsBinding binds
            // as secondaryButton and list.
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362253);
            if (button != null) {
                i = 2131362742;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362742);
                if (list != null) {
                    i = 2131362755;
                    View emptyState = ViewBindings.findChildViewById(rootView, 2131362755);
                    if (emptyState != null) {
                        // Already checked for null above; the child must be a ConstraintLayout, or
                        // the cast throws.
                        ConstraintRootBinding bind2 = new ConstraintRootBinding((ConstraintLayout) emptyState);
                        i = 2131363248;
                        View extraBinding = ViewBindings.findChildViewById(rootView, 2131363248);
                        if (extraBinding != null) {
                            // Delegated to that binding's bind, just like the header; any
                            // exception it raises passes through unchanged.
                            LinearTextBinding3 bind3 = LinearTextBinding3.bind(extraBinding);
                            i = 2131363398;
                            View sideBinding = ViewBindings.findChildViewById(rootView, 2131363398);
                            if (sideBinding != null) {
                                // The side child must be a LinearLayout and the root a
                                // ConstraintLayout, or these casts throw.
                                return new FullScreenBinding((ConstraintLayout) rootView, bind, button, list, bind2, bind3, new LinearContainerBinding((LinearLayout) sideBinding));
                            }
                        }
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
    public static FullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.view_screen_full_stuff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
