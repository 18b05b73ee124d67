/*
 * Binds the activity_title layout, whose ConstraintLayout root must contain one LinearLayout with
 * a known id. bind finds that child or throws an exception carrying its resource name; the inflate
 * overloads create the tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ConstraintLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout root;

    public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ConstraintLinearBinding bind(@NonNull View rootView) {
        // There is only one lookup, so i never changes and the error always names this view.
        int i = 2131362970;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362970);
        if (contentLayout != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ConstraintLinearBinding((ConstraintLayout) rootView, contentLayout);
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ConstraintLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so inflate returns the layout root itself; when attachToParent is true,
        // the root is added afterward, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
