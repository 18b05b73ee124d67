/*
 * Binds an inflated cash_app_pay layout. bind finds the required pay_button child under the given
 * root and wraps both; inflate creates the layout and then calls bind. The root passed to bind
 * must itself be a CashAppPayView, or the cast throws ClassCastException. A missing button throws
 * NullPointerException with the resource name.
 */
package ui.bindings;

import views.CashAppPayView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cash.paykit.core.ui.CashAppPayButton;
import com.misavo.android.R;

/**
 * Holds the root view of an inflated layout and its Cash App Pay button.
 */
public final class CashAppPayBinding implements ViewBinding {
    @NonNull
    public final CashAppPayView view;
    @NonNull
    public final CashAppPayButton payButton;

    public CashAppPayBinding(@NonNull CashAppPayView rootView, @NonNull CashAppPayButton payButton) {
        this.view = rootView;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.view;
    }

    @NonNull
    public static CashAppPayBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labelled block skips the return and falls through to the
        // missing-view error.
        missingId: {
            id = R.id.pay_button;
            CashAppPayButton payButton = (CashAppPayButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            return new CashAppPayBinding((CashAppPayView) rootView, payButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CashAppPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashAppPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which is what bind
        // expects; the root is then added to parent by hand. Asking to attach with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cash_app_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
