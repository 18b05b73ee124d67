package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import T0.a_2;

/**
 * Wraps a ConstraintLayout and looks up no children. Other bindings build it directly around an
 * included view.
 */
public final class ConstraintRootBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.root;
    }

}
