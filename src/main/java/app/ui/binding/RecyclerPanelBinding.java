package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root with a RecyclerView and a nested content block.
 */
public final class RecyclerPanelBinding implements a_2 {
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
    public View b() {
        return root;
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View view) {
        int missingId;
        // The list is looked up before the content block, so when both are absent the message
        // names itemList.
        missingId = R.id.itemList;
        RecyclerView itemList = (RecyclerView)S1_2.h(R.id.itemList, view);
        if (itemList != null) {
            missingId = R.id.contentBinding;
            View contentbinding = S1_2.h(R.id.contentBinding, view);
            if (contentbinding != null) {
                // The content view is wrapped without further lookups and must be a
                // ConstraintLayout, as must the root.
                return new RecyclerPanelBinding((ConstraintLayout)view, itemList, new ConstraintRootBinding((ConstraintLayout)contentbinding));
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
