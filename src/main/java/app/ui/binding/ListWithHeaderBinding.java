/*
 * Binds the list_with_header layout: a ConstraintLayout root with a header bar, a RecyclerView and
 * an included content area. bind checks for the header, the list and the content in that order and
 * reports a missing one by its resource name. It binds the header through HeaderBarBinding.bind
 * and wraps the content view directly in a ConstraintRootBinding. inflate builds the layout and
 * delegates to bind.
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

public final class ListWithHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Made by constructing ConstraintRootBinding around the found view, not through a bind method,
     * so the included view itself must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintRootBinding constraintRoot;

    public ListWithHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBar, @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding constraintRoot) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
        this.constraintRoot = constraintRoot;
    }

    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View view) {
        int missingId = 2131361866;
        View headerView = ViewBindings.findChildViewById(view, 2131361866);
        if (headerView != null) {
            HeaderBarBinding headerBar = HeaderBarBinding.bind(headerView);
            missingId = 2131362742;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362742);
            if (recyclerView != null) {
                missingId = 2131362755;
                View constraintRootView = ViewBindings.findChildViewById(view, 2131362755);
                if (constraintRootView != null) {
                    // Both the root and the content view are cast to ConstraintLayout here; either
                    // cast fails with ClassCastException if the layout uses another type.
                    return new ListWithHeaderBinding((ConstraintLayout) view, headerBar, recyclerView, new ConstraintRootBinding((ConstraintLayout) constraintRootView));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value as the layout root, which is the view bind
        // casts.
        View root = inflater.inflate(R.layout.list_with_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
