package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binds a LinearLayout root with an included input layout and a title text.
 */
public final class LinearFooterBinding implements a_2 {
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
        View footerBinding = SharedHelpers.findChildViewById(2131362645, rootView);
        if (footerBinding != null) {
            // TextInputBinding.bind runs before the title lookup, so any failure inside the
            // included layout surfaces first.
            TextInputBinding bind = TextInputBinding.bind(footerBinding);
            // From here on, a null title is reported under this id.
            i = 2131363515;
            TextView titleText = (TextView) SharedHelpers.findChildViewById(2131363515, rootView);
            if (titleText != null) {
                return new LinearFooterBinding((LinearLayout) rootView, bind, titleText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.root;
    }

}
