/*
 * Gives typed access to the dialog_addresses layout: bind requires a RecyclerView, an
 * AppCompatButton, an ImageButton and a root_layout child, and keeps them with the root
 * ConstraintLayout, the last one wrapped as a ConstraintRootBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RecyclerButtonBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Built with the ConstraintRootBinding constructor rather than a bind call, so bind here
     * checks none of that child's own children.
     */
    @NonNull
    public final ConstraintRootBinding emptyLayout;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton appCompatButton, @NonNull ImageButton imageButton, @NonNull ConstraintRootBinding constraintRootBinding) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.actionButton = appCompatButton;
        this.menuButton = imageButton;
        this.emptyLayout = constraintRootBinding;
    }

    @NonNull
    public static RecyclerButtonBinding bind(@NonNull View view) {
        View emptyView;
        int id = R.id.item_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.action_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (appCompatButton != null) {
                id = R.id.menu_button;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton != null && (emptyView = ViewBindings.findChildViewById(view, (id = R.id.root_layout))) != null) {
                    // The root_layout child must be a ConstraintLayout, as must the root itself,
                    // or the casts fail.
                    return new RecyclerButtonBinding((ConstraintLayout) view, recyclerView, appCompatButton, imageButton, new ConstraintRootBinding((ConstraintLayout) emptyView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
