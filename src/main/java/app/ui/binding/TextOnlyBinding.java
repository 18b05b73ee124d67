package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * The layout is a single TextView that is both the root and the only bound view.
 */
public final class TextOnlyBinding implements a_2 {
    @NonNull
    public final TextView rootView;

    public TextOnlyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
