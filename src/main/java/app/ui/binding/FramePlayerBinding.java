/*
 * Gives typed access to the frame_player layout. bind resolves the header include, the root_layout
 * child, the container FrameLayout, a plain divider view and the toolbar include in that order,
 * wrapping the includes in their own bindings. The instance keeps all of them with the root
 * ConstraintLayout, and getStatusBarBG is a second name for the stored divider view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FramePlayerBinding implements ViewBinding {

    @NonNull
    public final ConstraintRootBinding bottomLayout;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final HeaderBarBinding headerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RootOnlyBinding toolbarLayout;

    public FramePlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeaderBarBinding headerBarBinding, @NonNull ConstraintRootBinding constraintRootBinding, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull RootOnlyBinding rootOnlyBinding) {
        this.rootLayout = constraintLayout;
        this.headerLayout = headerBarBinding;
        this.bottomLayout = constraintRootBinding;
        this.containerLayout = frameLayout;
        this.dividerView = view;
        this.toolbarLayout = rootOnlyBinding;
    }

    @NonNull
    public static FramePlayerBinding bind(@NonNull View view) {
        View dividerView;
        View toolbarView;
        int id = R.id.frame_header_layout;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerView);
            id = R.id.root_layout;
            View bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView != null) {
                // This child is wrapped through the ConstraintRootBinding constructor rather than
                // a bind call, so none of its own children are checked here, and it must be a
                // ConstraintLayout or the cast fails.
                ConstraintRootBinding bottomBinding = new ConstraintRootBinding((ConstraintLayout) bottomView);
                id = R.id.container_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                // The && chain short-circuits and assigns id before each lookup, so id names the
                // first null. Example: with divider_view absent, toolbar_layout is never searched
                // and the exception reports divider_view.
                if (frameLayout != null && (dividerView = ViewBindings.findChildViewById(view, (id = R.id.divider_view))) != null && (toolbarView = ViewBindings.findChildViewById(view, (id = R.id.toolbar_layout))) != null) {
                    // The toolbar include is bound last, only after every other required view was
                    // found.
                    return new FramePlayerBinding((ConstraintLayout) view, headerBinding, bottomBinding, frameLayout, dividerView, RootOnlyBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The plain view under the stack, as ActionDispatcher kind 17 names it (statusBarBG): the status bar's background, sized to its inset. */
    @NonNull
    public View getStatusBarBG() {
        // Returns the same object as the dividerView field, found in bind under divider_view.
        return dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FramePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.frame_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
