/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; no children are looked up.
 * Several other bindings here build it straight from its constructor to wrap an empty-state child
 * they have already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ConstraintRootBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null would reach the field; the
        // check turns it into an exception named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than ConstraintLayout throws ClassCastException.
        return new ConstraintRootBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate, so the layout root is what bind receives; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.constraint_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
