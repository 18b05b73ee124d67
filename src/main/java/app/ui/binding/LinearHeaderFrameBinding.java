package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.tagmanager.SharedHelpers;
import T0.a_2;

public final class LinearHeaderFrameBinding implements a_2 {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final HeaderBarBinding headerBinding;
    @NonNull
    public final LinearLayout root;

    public LinearHeaderFrameBinding(@NonNull LinearLayout rootView, @NonNull HeaderBarBinding headerBinding, @NonNull FrameLayout contentFrame) {
        this.root = rootView;
        this.headerBinding = headerBinding;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static LinearHeaderFrameBinding bind(@NonNull View rootView) {
        // i starts at the header id and changes only after the frame lookup fails. Either way, the
        // message names the view that was missing.
        int i = 2131361866;
        View headerBinding = SharedHelpers.findChildViewById(2131361866, rootView);
        if (headerBinding != null) {
            // A view missing inside the header throws from HeaderBarBinding before the frame is
            // looked up.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            FrameLayout contentFrame = (FrameLayout) SharedHelpers.findChildViewById(2131362279, rootView);
            if (contentFrame != null) {
                // The root must be a LinearLayout or the cast throws.
                return new LinearHeaderFrameBinding((LinearLayout) rootView, bind, contentFrame);
            }
            i = 2131362279;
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
