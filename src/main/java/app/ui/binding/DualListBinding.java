/*
 * Binds the dual_list layout, whose root is itself a RecyclerView. bind has no children to find:
 * it casts the root and passes it twice, so firstList and rootView hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class DualListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView rootView;

    /**
     * Nothing here requires the two arguments to be different views; bind passes one view for
     * both.
     */
    public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
        this.rootView = rootView;
        this.firstList = firstList;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DualListBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a null root, with an exception
        // named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView root = (RecyclerView) rootView;
        // The same reference goes into both parameters, so anything done through firstList acts on
        // the root list.
        return new DualListBinding(root, root);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the RecyclerView root itself is returned; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dual_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
