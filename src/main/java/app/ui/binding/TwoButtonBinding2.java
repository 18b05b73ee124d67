/*
 * Binds the two_button_2 layout, whose root is an AppCompatButton. bind finds no children: it
 * casts the root and passes it for both constructor parameters, so rootView and firstButton refer
 * to the same button.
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

public final class TwoButtonBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton rootView;

    /**
     * The second parameter is stored as firstButton; nothing here requires it to differ from the
     * first.
     */
    public TwoButtonBinding2(@NonNull AppCompatButton rootView, @NonNull AppCompatButton rootView2) {
        this.rootView = rootView;
        this.firstButton = rootView2;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TwoButtonBinding2 bind(@NonNull View rootView) {
        // Casting null would succeed, so this explicit check is what stops a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatButton root = (AppCompatButton) rootView;
        // The same reference is passed twice, so a change made through firstButton applies to the
        // root.
        return new TwoButtonBinding2(root, root);
    }

    @NonNull
    public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the button itself is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.two_button_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
