/*
 * Binds the product_label_item layout: a LinearLayout root with an ImageButton and a TextView.
 * bind checks the button and then the text, and throws naming the first one missing; both inflate
 * overloads delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearButtonTextBinding implements ViewBinding {
    @NonNull
    public final ImageButton button;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;

    public LinearButtonTextBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button, @NonNull TextView text) {
        this.root = rootView;
        this.button = button;
        this.text = text;
    }

    @NonNull
    public static LinearButtonTextBinding bind(@NonNull View rootView) {
        // i holds the id of the lookup in progress; if the button is found but the text is not,
        // the second id is reported.
        int i = 2131362085;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362085);
        if (button != null) {
            i = 2131363453;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131363453);
            if (text != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new LinearButtonTextBinding((LinearLayout) rootView, button, text);
            }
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
    public static LinearButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.product_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
