/*
 * Inflates or wraps the button_panel_2 layout and holds typed references to its LinearLayout root,
 * one AppCompatButton and a nested TextInputBinding for an included sub-layout. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and throws on
 * the first one absent, so a constructed object returned by bind carries every reference.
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

public final class ButtonPanelBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextInputBinding panelBinding;

    public ButtonPanelBinding2(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull TextInputBinding viewBinding) {
        this.root = linearLayout;
        this.actionButton = appCompatButton;
        this.panelBinding = viewBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ButtonPanelBinding2 bind(@NonNull View view) {
        // Tracks the id being searched at each step, so the shared failure path after the nested
        // checks names the first child that was not found rather than a fixed id.
        int missingId;
        missingId = R.id.panelButton;
        AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.panelButton);
        if (actionButton != null) {
            missingId = R.id.panelBinding;
            // The included sub-layout is found as a plain View and handed to
            // TextInputBinding.bind, which builds the nested binding from it.
            View panelbinding = ViewBindings.findChildViewById(view, R.id.panelBinding);
            if (panelbinding != null) {
                // The root passed in must be a LinearLayout; a root of any other class fails this
                // cast with ClassCastException.
                return new ButtonPanelBinding2((LinearLayout)view, actionButton, TextInputBinding.bind(panelbinding));
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root, so
        // bind can search it; the parent, if any, only supplies layout parameters until addView
        // runs.
        View root = inflater.inflate(R.layout.button_panel_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
