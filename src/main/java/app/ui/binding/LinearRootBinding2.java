package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Binds a layout whose only view is its LinearLayout root. No children are looked up.
 */
public final class LinearRootBinding2 implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    public LinearRootBinding2(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
