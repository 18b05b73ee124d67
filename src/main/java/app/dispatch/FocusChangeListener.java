/*
 * Sends focus changes to one of three kinds of target, picked by the kind given at construction.
 * Kind 0 forwards to CardFormView.a, kind 1 to AddressFormInput.i, and any other value treats
 * target as h_2 and updates its state.
 */
package app.dispatch;

import android.view.View;

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;

import L9.h_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                CardFormView.a((CardFormView) target, hasFocus);
                break;
            case 1:
                AddressFormInput.i((AddressFormInput) target, hasFocus);
                break;
            default:
                h_2 delegate = (h_2) target;
                // l is set before q runs, so q sees the new focus state.
                delegate.l = hasFocus;
                delegate.q();
                // Losing focus also calls t(false) and clears m. Gaining focus only sets l and
                // calls q.
                if (!hasFocus) {
                    delegate.t(false);
                    delegate.m = false;
                }
                break;
        }
    }
}
