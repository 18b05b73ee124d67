/*
 * Binds the dual_label layout with two required text views under a ConstraintLayout root, found
 * and checked once in bind; the inflate overloads create the tree and delegate to bind. Two
 * further getters look views up by named R.id constants on every call instead of storing them, so
 * they reflect the current tree and are not checked when bind runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DualLabelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView primaryText;
    @NonNull public final TextView secondaryText;

    public DualLabelBinding(@NonNull ConstraintLayout root, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

  /**
   * Routes the getters through getRoot, so they search under the same root that bind received.
   */
  private View rootView() {
    return getRoot();
  }

  /** The tv_hint view of the layout, as tvHint in its users. */
  @NonNull
  public android.widget.TextView getTvHint() {
    // findChildViewById is generic, so the TextView type comes from the return type alone; no null
    // check or class test is done here, and a fresh search runs on each call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_hint);
  }

  /** The tv_label view of the layout, as tvLabel in its users. */
  @NonNull
  public android.widget.TextView getTvLabel() {
    // Same per-call search as getTvHint, over the root's children and their subtrees.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_label);
  }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static DualLabelBinding bind(@NonNull View rootView) {
        // primaryText is looked up first, so if both are absent the message names this ID.
        int id = 2131363435;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (primaryText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363447;
        TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (secondaryText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast to ConstraintLayout comes after both lookups succeed.
        return new DualLabelBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }

    @NonNull
    public static DualLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root; attaching happens below only when requested
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dual_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
