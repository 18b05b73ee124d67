/*
 * Binds a layout whose root is itself the button, so there are no children to look up: bind only
 * checks for null and casts, and inflate creates the list_item_addresses_pise layout before
 * delegating to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

/**
 * {@link ViewBinding} для кнопки.
 */
public final class ButtonOnlyBinding implements ViewBinding {

    /**
     * The button and the layout root are one and the same view.
     */
    @NonNull
    public final AppCompatButton rootView;

    public ButtonOnlyBinding(@NonNull AppCompatButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonOnlyBinding bind(@NonNull View rootView) {
        // A null argument yields a NullPointerException with the message "rootView" before the
        // cast; a non-null view that is not an AppCompatButton fails with ClassCastException
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonOnlyBinding((AppCompatButton) rootView);
    }

    @NonNull
    public static ButtonOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the button rather than the parent; attachment happens
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_addresses_pise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
