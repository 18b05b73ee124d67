/*
 * Wraps the root_only layout, whose LinearLayout root is the only view bound. bind does no child
 * lookups; it casts the root and stores it in both fields, and the inflate overloads inflate the
 * layout and pass it to bind.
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

public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The two parameters are stored separately, but bind passes the same LinearLayout for both.
     */
    public RootOnlyBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.contentLayout = linearLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View view) {
        // No child lookups are made, so the only checks here are null and the cast to
        // LinearLayout.
        if (view != null) {
            LinearLayout linearlayout2 = (LinearLayout)view;
            // root and contentLayout end up as the same object, so changes made through one are
            // visible through the other.
            return new RootOnlyBinding(linearlayout2, linearlayout2);
        }
        // A null view is reported under the name rootView rather than a resource id.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the root_only root; the parent joins only through
        // addView when requested.
        View root = inflater.inflate(R.layout.root_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
