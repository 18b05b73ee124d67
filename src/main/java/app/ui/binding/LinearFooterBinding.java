/*
 * Binds the linear_footer layout: a LinearLayout root with a footer child and a title TextView.
 * bind finds the footer child first and wraps it through TextInputBinding.bind, then finds the
 * title. Any missing top-level id ends with an exception naming it; inflate delegates to bind.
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

public final class LinearFooterBinding implements ViewBinding {
    @NonNull
    public final TextInputBinding footerBinding;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;

    public LinearFooterBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding footerBinding, @NonNull TextView titleText) {
        this.root = rootView;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearFooterBinding bind(@NonNull View rootView) {
        int i = 2131362645;
        // The child is only found here; TextInputBinding.bind is then applied to it, and any
        // exception that call raises passes through.
        View footerBinding = ViewBindings.findChildViewById(rootView, 2131362645);
        if (footerBinding != null) {
            TextInputBinding bind = TextInputBinding.bind(footerBinding);
            // This title id is the same value several other bindings here bind as titleText.
            i = 2131363515;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363515);
            if (titleText != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new LinearFooterBinding((LinearLayout) rootView, bind, titleText);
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
    public static LinearFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
