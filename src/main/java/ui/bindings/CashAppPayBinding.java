package ui.bindings;

import views.CashAppPayView;

import android.view.View;

import androidx.annotation.NonNull;

import app.cash.paykit.core.ui.CashAppPayButton;

/**
 * Holds the root view of an inflated layout and its Cash App Pay button.
 */
public final class CashAppPayBinding implements T0.a_2 {
    @NonNull
    public final CashAppPayView view;
    @NonNull
    public final CashAppPayButton payButton;

    public CashAppPayBinding(@NonNull CashAppPayView rootView, @NonNull CashAppPayButton payButton) {
        this.view = rootView;
        this.payButton = payButton;
    }

    /**
     * Returns the same object passed as rootView; the pay button is held as a separate reference.
     */
    @Override
    @NonNull
    public final View b() {
        return this.view;
    }

}
