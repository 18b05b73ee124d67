/*
 * Holds typed references to the views of the amount_selection layout. inflate builds that layout
 * without attaching it, adds it to the parent when asked, then hands the root to bind. bind looks
 * up ten required children by ID in a fixed order and throws on the first one absent. Otherwise it
 * builds the binding with the root itself, cast to t_2, as header, which getRoot returns.
 */
package binding;

import O5.t_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.misavo.android.R;

public final class AmountSelectionBinding implements ViewBinding {
    @NonNull
    public final AdyenTextInputEditText amountInput;
    @NonNull
    public final MaterialButton firstButton;
    /**
     * Root view of the layout, not a child; every other field is found beneath it.
     */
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
     * Stores the views as given; only bind checks that each one was found.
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
    public final View getRoot() {
        return this.header;
    }

    @NonNull
    public static AmountSelectionBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it still names the missing view.
        int id;
        // Every lookup leaves this labelled block on null; the success path returns inside it, so
        // the lines after the block run only for a missing view.
        missingId: {
            // Lookups run in this order, so if first_button and list are both absent the error
            // names first_button.
            id = R.id.first_button;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.third_button;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.amount_input;
            AdyenTextInputEditText amountInput = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.toggle_group;
            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            // The root is cast unchecked; a root of another type throws ClassCastException here.
            return new AmountSelectionBinding((t_2) rootView, firstButton, secondButton, thirdButton, amountInput, list, inputLayout, titleView, subtitleView, errorView, toggleGroup);
        }
        // Converts the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a caller must catch that type to handle a layout
        // without one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so inflation gives the root no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params here and the
        // adding happens in the next step.
        View root = inflater.inflate(R.layout.amount_selection, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after the add, so a missing view throws with the root already in the
        // parent.
        return bind(root);
    }
}
