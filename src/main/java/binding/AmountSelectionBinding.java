package binding;

import O5.t_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds every view of the amount selection screen; all fields are non-null and assigned once.
 */
public final class AmountSelectionBinding implements T0.a_2 {
    @NonNull
    public final AdyenTextInputEditText amountInput;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final t_2 header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Parameter order differs from field order: header first, the three buttons, input, list,
     * input layout, the three text views, then the toggle group.
     */
    public AmountSelectionBinding(
            @NonNull final t_2 header,
            @NonNull final MaterialButton firstButton,
            @NonNull final MaterialButton secondButton,
            @NonNull final MaterialButton thirdButton,
            @NonNull final AdyenTextInputEditText amountInput,
            @NonNull final RecyclerView list,
            @NonNull final TextInputLayout inputLayout,
            @NonNull final TextView titleView,
            @NonNull final TextView subtitleView,
            @NonNull final TextView errorView,
            @NonNull final MaterialButtonToggleGroup toggleGroup) {
        this.header = header;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.amountInput = amountInput;
        this.list = list;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.toggleGroup = toggleGroup;
    }

    @Override
    @NonNull
    public final View b() {
        // The header is returned as the root view, so t_2 must be a View type; layout roots are
        // not used here.
        return this.header;
    }
}
