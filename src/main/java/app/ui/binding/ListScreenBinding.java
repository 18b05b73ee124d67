/*
 * Binds the dialog_basket layout on a ConstraintLayout root: a header binding, an AppCompatButton,
 * a RecyclerView, a content binding and a footer binding. bind checks five children in a fixed
 * order and builds the nested bindings as it goes, throwing with the first missing id. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HeaderBarBinding headerBinding;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintRootBinding contentBinding;

    @NonNull
    public final LinearTextBinding3 footerBinding;

    /**
     * Stores the references as given without checking them; the three binding parameters have
     * distinct types, so only their position relative to the views matters to a direct caller.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull HeaderBarBinding viewBinding,
            @NonNull AppCompatButton appCompatButton,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintRootBinding viewBinding2,
            @NonNull LinearTextBinding3 viewBinding3) {
        this.root = constraintLayout;
        this.headerBinding = viewBinding;
        this.actionButton = appCompatButton;
        this.itemList = recyclerView;
        this.contentBinding = viewBinding2;
        this.footerBinding = viewBinding3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        // Set before each lookup so the error after the nested checks names the child whose lookup
        // returned null.
        int missingId;
        missingId = R.id.headerBinding;
        View headerbinding = ViewBindings.findChildViewById(view, R.id.headerBinding);
        if (headerbinding != null) {
            // Binding the header right after finding it means its own lookups run before the
            // button, list and later children are checked.
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerbinding);
            missingId = R.id.actionButton;
            AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.actionButton);
            if (actionButton != null) {
                missingId = R.id.itemList;
                RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.itemList);
                if (itemList != null) {
                    missingId = R.id.contentBinding;
                    View contentbinding = ViewBindings.findChildViewById(view, R.id.contentBinding);
                    if (contentbinding != null) {
                        // Constructed directly from the found view, so it must be a
                        // ConstraintLayout; no lookups run for its contents here.
                        ConstraintRootBinding contentBinding = new ConstraintRootBinding((ConstraintLayout)contentbinding);
                        missingId = R.id.footerBinding;
                        View footerbinding = ViewBindings.findChildViewById(view, R.id.footerBinding);
                        if (footerbinding != null) {
                            // The footer is the last child checked, and its binding is built
                            // inside the constructor call only after all earlier lookups
                            // succeeded.
                            return new ListScreenBinding((ConstraintLayout)view, headerBinding, actionButton, itemList, contentBinding, LinearTextBinding3.bind(footerbinding));
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, if the header, button and list are found but contentBinding is not, the
        // footer is never searched and the message names contentBinding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind searches the dialog_basket root itself; the parent
        // gains the view only through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
