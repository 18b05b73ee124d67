package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * The layout is a single ImageView that is both the root and the only bound view.
 */
public final class ImageOnlyBinding implements a_2 {
    @NonNull
    public final ImageView rootView;

    public ImageOnlyBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
