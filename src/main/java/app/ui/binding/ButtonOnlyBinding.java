package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} для кнопки.
 */
public final class ButtonOnlyBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton rootView;

    /**
     * The button is the root itself. There is no bind method, so callers construct this directly.
     */
    public ButtonOnlyBinding(@NonNull AppCompatButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
