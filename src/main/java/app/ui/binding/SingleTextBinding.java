package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The TextView is itself the root. With no children to look up, this binding has no bind method.
 */
public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public SingleTextBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
