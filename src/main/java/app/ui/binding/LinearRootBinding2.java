/*
 * Binds the linear_root_2 layout, whose only bound view is its LinearLayout root. bind looks up no
 * children; it rejects null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class LinearRootBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearRootBinding2(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LinearRootBinding2 bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new LinearRootBinding2((LinearLayout) rootView);
    }

    @NonNull
    public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root itself is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_root_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
