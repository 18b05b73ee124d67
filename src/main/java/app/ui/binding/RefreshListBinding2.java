package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a ConstraintLayout screen with a header, a swipe-to-refresh container, a list and a
 * nested ConstraintLayout.
 */
public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintRootBinding constraintRoot;

    public RefreshListBinding2(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding constraintRoot) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.constraintRoot = constraintRoot;
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View view) {
        int missingId = 2131361866;
        View headerView = SharedHelpers.findChildViewById(2131361866, view);
        if (headerView != null) {
            HeaderBarBinding headerBar = HeaderBarBinding.bind(headerView);
            missingId = 2131362027;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) SharedHelpers.findChildViewById(2131362027, view);
            if (swipeRefreshLayout != null) {
                missingId = 2131362742;
                RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(2131362742, view);
                if (recyclerView != null) {
                    missingId = 2131362755;
                    View constraintRootView = SharedHelpers.findChildViewById(2131362755, view);
                    if (constraintRootView != null) {
                        // The ConstraintRootBinding constructor wraps the nested view directly, so
                        // that view must itself be a ConstraintLayout or the cast throws.
                        return new RefreshListBinding2((ConstraintLayout) view, headerBar, swipeRefreshLayout, recyclerView, new ConstraintRootBinding((ConstraintLayout) constraintRootView));
                    }
                }
            }
        }
        // missingId names whichever lookup returned null first.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
