/*
 * Wraps the action_card layout's view tree, finding each required child once and keeping it in a
 * final field so callers reach views without searching again. The inflate overloads create the
 * tree and hand it to bind, which resolves the children in a fixed order and throws on the first
 * one that is absent; the constructor then stores them. The toolbar and content children are
 * themselves wrapped in ProgressStateBinding and ConstraintRootBinding, so their own children are
 * reached through those nested objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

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

    /**
     * Returns the layout's top ConstraintLayout, the same view bind received as rootView.
     */
    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
        // rootView itself, so each ID here must belong to a descendant; id is reused for every
        // lookup so the failure branch can name whichever one was missing.
        int id = 2131362122;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        // On a miss the numeric ID is turned into its resource name, giving "Missing required view
        // with ID: " followed by that name; getResourceName throws Resources.NotFoundException
        // instead if the ID has no resource entry.
        if (toolbarView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The toolbar child goes through ProgressStateBinding.bind, which checks that child's own
        // required views, so a view missing inside the toolbar fails here before the later lookups
        // run.
        ProgressStateBinding toolbar = ProgressStateBinding.bind(toolbarView);
        id = 2131362681;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362755;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Content is wrapped by the constructor rather than a bind call, so none of its children
        // are checked; the cast throws ClassCastException if that child is not a ConstraintLayout.
        ConstraintRootBinding content = new ConstraintRootBinding((ConstraintLayout) contentView);
        id = 2131363431;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363502;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
        return new ActionCardBinding((ConstraintLayout) rootView, toolbar, actionButton, content, titleText, subtitleText);
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent the root gets no parent layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater.inflate returns
        // parent instead of the new root and bind would search the wrong view; passing parent
        // still lets the root's layout params be resolved against it.
        View root = inflater.inflate(R.layout.action_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
