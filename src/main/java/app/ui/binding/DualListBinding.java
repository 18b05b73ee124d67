package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import T0.a_2;

/**
 * The root view is itself a RecyclerView. The first constructor argument becomes rootView and the
 * second becomes firstList, so argument order matters.
 */
public final class DualListBinding implements a_2 {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView rootView;

    public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
        this.rootView = rootView;
        this.firstList = firstList;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
