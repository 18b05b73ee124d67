/*
 * Binds the single_text_5 layout, whose root is itself a TextView, so no child lookups are needed.
 * bind only checks for null and casts the root, and inflate builds the layout and passes its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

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

    @NonNull
    public static SingleTextBinding5 bind(@NonNull View rootView) {
        // An explicit null check, because the root is stored directly with no search that could
        // catch it; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the view passed is not a TextView.
        return new SingleTextBinding5((TextView) rootView);
    }

    @NonNull
    public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the TextView root itself, which bind needs.
        View root = inflater.inflate(R.layout.single_text_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
