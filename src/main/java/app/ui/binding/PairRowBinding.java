package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout row holding two nested text-input bindings.
 */
public final class PairRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputBinding firstInput;

    @NonNull
    public final TextInputBinding secondInput;

    public PairRowBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding firstInput, @NonNull TextInputBinding secondInput) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @NonNull
    public static PairRowBinding bind(@NonNull View view) {
        int missingId = 2131362499;
        View firstInputView = SharedHelpers.findChildViewById(2131362499, view);
        if (firstInputView != null) {
            TextInputBinding firstInput = TextInputBinding.bind(firstInputView);
            missingId = 2131362715;
            View secondInputView = SharedHelpers.findChildViewById(2131362715, view);
            if (secondInputView != null) {
                // Java evaluates arguments left to right, so the root cast runs before this inline
                // TextInputBinding.bind call.
                return new PairRowBinding((LinearLayout) view, firstInput, TextInputBinding.bind(secondInputView));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
