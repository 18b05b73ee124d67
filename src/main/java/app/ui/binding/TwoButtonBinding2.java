package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import T0.a_2;

/**
 * The root view is itself a button. The constructor's first argument becomes rootView and the
 * second becomes firstButton, so argument order matters.
 */
public final class TwoButtonBinding2 implements a_2 {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton rootView;

    public TwoButtonBinding2(@NonNull AppCompatButton rootView, @NonNull AppCompatButton rootView2) {
        this.rootView = rootView;
        this.firstButton = rootView2;
    }

    // Root view of the bound layout.
    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
