package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tagmanager.SharedHelpers;
import T0.a_2;

public final class ConstraintListEmptyBinding implements a_2 {
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ConstraintRootBinding emptyState) {
        this.root = rootView;
        this.list = list;
        this.emptyState = emptyState;
    }

    /**
     * i is set after the list lookup but before its null check, so a missing list is still
     * reported under the list id. The condition reassigns i before the empty-state lookup.
     */
    @NonNull
    public static ConstraintListEmptyBinding bind(@NonNull View rootView) {
        View findChildViewById;
        RecyclerView list = (RecyclerView) SharedHelpers.findChildViewById(2131362742, rootView);
        int i = 2131362742;
        if (list != null && (findChildViewById = SharedHelpers.findChildViewById((i = 2131362755), rootView)) != null) {
            // The empty state must be a ConstraintLayout. It is wrapped without checking its
            // children.
            ConstraintRootBinding bind = new ConstraintRootBinding((ConstraintLayout) findChildViewById);
            return new ConstraintListEmptyBinding((ConstraintLayout) rootView, list, bind);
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
