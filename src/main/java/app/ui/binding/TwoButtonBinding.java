/*
 * Wraps the two_button layout as a LinearLayout root holding two AppCompatButtons. bind finds both
 * by id before construction and throws naming the first absent one; each inflate overload inflates
 * the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    public TwoButtonBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.firstButton;
        // Searched first, so if both buttons are absent the error names firstButton.
        AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.firstButton);
        if (firstButton != null) {
            // The second button is found under the submitButton id, so that id must exist in
            // two_button for bind to succeed.
            missingId = R.id.submitButton;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.submitButton);
            if (secondButton != null) {
                // The root must be a LinearLayout; another root class fails this cast.
                return new TwoButtonBinding((LinearLayout)view, firstButton, secondButton);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with firstButton found and submitButton absent, missingId holds
        // submitButton's id and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the two_button root bind expects; addView
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
