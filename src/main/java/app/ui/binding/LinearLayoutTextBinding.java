/*
 * Binds the linear_layout_text layout: a LinearLayout root containing an inner LinearLayout and a
 * title TextView. bind checks them in that order and throws an exception naming the first one
 * missing; both inflate overloads delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearLayoutTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * The references are stored unchanged; the root and contentLayout are both LinearLayouts, so
     * swapping them is not caught by the compiler.
     */
    public LinearLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearLayoutTextBinding bind(@NonNull View rootView) {
        // i holds the current lookup's id so the error names the right view.
        int i = 2131362741;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362741);
        if (contentLayout != null) {
            // This title id is the same value bound as titleText in several other bindings here.
            i = 2131363515;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363515);
            if (titleText != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new LinearLayoutTextBinding((LinearLayout) rootView, contentLayout, titleText);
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
    public static LinearLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_layout_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
