package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with nested toolbar and content bindings plus an action button and two text views.
 */
public final class ActionCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ProgressStateBinding toolbar;
    @NonNull public final ImageButton actionButton;
    @NonNull public final ConstraintRootBinding content;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public ActionCardBinding(@NonNull ConstraintLayout root, @NonNull ProgressStateBinding toolbar,
                              @NonNull ImageButton actionButton, @NonNull ConstraintRootBinding content,
                              @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        int id = 2131362122;
        View toolbarView = SharedHelpers.findChildViewById(id, rootView);
        if (toolbarView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The toolbar binding checks its own children; a failure there is thrown before any later
        // view here is looked up.
        ProgressStateBinding toolbar = ProgressStateBinding.bind(toolbarView);
        id = 2131362681;
        ImageButton actionButton = (ImageButton) SharedHelpers.findChildViewById(id, rootView);
        if (actionButton == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Same content id as in ContentPanelBinding and ExpandedCardBinding. The view must be a
        // ConstraintLayout or the wrap below throws ClassCastException.
        id = 2131362755;
        View contentView = SharedHelpers.findChildViewById(id, rootView);
        if (contentView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The content is wrapped without checking its children.
        ConstraintRootBinding content = new ConstraintRootBinding((ConstraintLayout) contentView);
        id = 2131363431;
        TextView titleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (titleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363502;
        TextView subtitleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
        if (subtitleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root must be a ConstraintLayout; this cast is reached only once every child was
        // found.
        return new ActionCardBinding((ConstraintLayout) rootView, toolbar, actionButton, content, titleText, subtitleText);
    }
}
