/*
 * Wraps the recycler_panel layout as a ConstraintLayout root holding a RecyclerView and a nested
 * ConstraintRootBinding. bind finds both children by id before construction and throws naming the
 * first one absent; the inflate overloads inflate the layout and then delegate to bind.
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

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintRootBinding contentBinding;

    public RecyclerPanelBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintRootBinding viewBinding) {
        this.root = constraintLayout;
        this.itemList = recyclerView;
        this.contentBinding = viewBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View view) {
        // Holds the id of the current lookup, itemList first and contentBinding second, for the
        // error message.
        int missingId;
        missingId = R.id.itemList;
        RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.itemList);
        if (itemList != null) {
            missingId = R.id.contentBinding;
            View contentbinding = ViewBindings.findChildViewById(view, R.id.contentBinding);
            if (contentbinding != null) {
                // The content view is wrapped with the ConstraintRootBinding constructor, so it
                // must be a ConstraintLayout, as must the root; either cast fails with
                // ClassCastException otherwise.
                return new RecyclerPanelBinding((ConstraintLayout)view, itemList, new ConstraintRootBinding((ConstraintLayout)contentbinding));
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, if itemList is found and contentBinding is not, missingId holds
        // contentBinding's id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is recycler_panel's root; attaching to the parent
        // is done afterwards only on request.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
