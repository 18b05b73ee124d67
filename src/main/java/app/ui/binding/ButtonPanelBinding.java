/*
 * Gives typed access to the views of the button_panel layout. The inflate methods build the view
 * tree and pass its root to bind, which checks that each required child exists, binds the header
 * include, and keeps the two MaterialButtons with the root ConstraintLayout. Several children are
 * checked only for presence and not stored, while getButton and getPanelBinding search the tree
 * afresh on every call instead of holding a reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    public final MaterialButton firstButton;

    /**
     * Nested binding for the header include, built in bind from the child with id
     * panel_header_layout.
     */
    @NonNull
    public final HeaderBarBinding headerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * Stores the views as given without any lookup or check, so a caller that skips bind must pass
     * views from the same tree.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeaderBarBinding headerBarBinding, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.headerLayout = headerBarBinding;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        int id = R.id.panel_header_layout;
        // findChildViewById searches the children of view and their subtrees, not view itself.
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerView);
            id = R.id.icon_a;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton != null) {
                id = R.id.icon_a_text;
                // This ImageView and the other views below that are tested without being assigned
                // must exist, but only the header and the two buttons reach the constructor.
                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.icon_container;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.label_a_text;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.label_b_text;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.slot_b;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (materialButton2 != null) {
                                    id = R.id.slot_b_inner_text;
                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.slot_d;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            return new ButtonPanelBinding((ConstraintLayout) view, headerBinding, materialButton, materialButton2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with label_b_text absent, id was last set to R.id.label_b_text, so
        // getResourceName yields its full name in package:id/label_b_text form and the message
        // ends with it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The button view of the layout, as button in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getButton() {
    // The button id is not among those bind checks, so whether it is found depends on the tree at
    // call time.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.button);
  }

  /** The panel_binding view of the layout, as panelBinding in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getPanelBinding() {
    // The child is found once per call and captured, and the returned ViewBinding's getRoot yields
    // that captured view.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.panel_binding);
    return () -> view;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root,
        // which is the view bind expects, rather than the parent.
        View root = inflater.inflate(R.layout.button_panel, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
