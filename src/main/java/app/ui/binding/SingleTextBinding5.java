package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself the only view, so there are no child IDs to look up.
 */
public final class SingleTextBinding5 implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public SingleTextBinding5(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
