/*
 * Holds direct references to the views of one inflated dialog layout so callers skip repeated
 * lookups. The inflate methods inflate a layout resource and pass its root to bind. bind looks up
 * every required child in a fixed order and either builds the binding or throws, naming the first
 * missing id. The nested header region is bound through ItemHeaderBinding, so that layout's
 * required views must also be present. All fields are set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DialogActionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * Binding for the nested header view, built by ItemHeaderBinding.bind from the view found
     * under R.id.header; its title and actionButton are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final ItemHeaderBinding header;

    public DialogActionsBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayout leftPanel,
                                @NonNull final LinearLayout rightPanel,
                                @NonNull final AppCompatButton primaryButton,
                                @NonNull final AppCompatButton secondaryButton,
                                @NonNull final AppCompatButton tertiaryButton, @NonNull final ItemHeaderBinding header) {
        this.rootView = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.header = header;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each lookup first stores its id in id, then breaks out of the missingId block on a null
     * result, so after the block id holds the first id that was not found. For example, if
     * leftPanel and rightPanel exist but primaryButton does not, id is R.id.primaryButton and the
     * exception names that resource. The final cast needs rootView to be a ConstraintLayout, or a
     * ClassCastException is thrown.
     */
    @NonNull
    public static DialogActionsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.leftPanel;
            final LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.leftPanel);
            if (leftPanel == null) {
                break missingId;
            }
            id = R.id.rightPanel;
            final LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rightPanel);
            if (rightPanel == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            final AppCompatButton primaryButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.primaryButton);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            final AppCompatButton secondaryButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.tertiaryButton;
            final AppCompatButton tertiaryButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.tertiaryButton);
            if (tertiaryButton == null) {
                break missingId;
            }
            id = R.id.header;
            final View header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }
            // Binding the header here means a header lacking title or actionButton throws from
            // ItemHeaderBinding.bind with that inner id, before actionsLabel is ever checked.
            final ItemHeaderBinding headerBinding = ItemHeaderBinding.bind(header);
            id = R.id.actionsLabel;
            // The layout must also contain actionsLabel for bind to return, although the view
            // found is not kept in any field.
            final TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionsLabel);
            if (label == null) {
                break missingId;
            }
            return new DialogActionsBinding((ConstraintLayout) rootView, leftPanel, rightPanel,
                    primaryButton, secondaryButton, tertiaryButton, headerBinding);
        }
        // getResourceName turns the int id into its full resource name, so the message is readable
        // rather than a bare number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent, when given, to build the root's
        // layout params, and makes inflate return the new root instead of parent. The view is then
        // added by hand only when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_delivery_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
