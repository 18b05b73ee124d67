/*
 * Binds the expanded_card layout under a ConstraintLayout root: bind resolves eight required
 * children in a fixed order, wrapping the toolbar in ProgressStateBinding and the content area in
 * ConstraintRootBinding, and throws a NullPointerException naming the first missing ID. Besides
 * the stored fields, several getters find further views by R.id constant on each call, wrapping
 * some in fresh binding objects, so those views are not checked at bind time. The inflate
 * overloads create the tree, attach it only when asked, and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ExpandedCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ProgressStateBinding toolbar;
    @NonNull public final AppCompatButton button;
    /**
     * divider1 and divider2 are kept as plain View, so any view class is accepted under their IDs.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final ConstraintRootBinding content;
    @NonNull public final TextView text1;
    @NonNull public final TextView text2;
    @NonNull public final TextView text3;

    public ExpandedCardBinding(@NonNull ConstraintLayout root, @NonNull ProgressStateBinding toolbar,
                                @NonNull AppCompatButton button, @NonNull View divider1, @NonNull View divider2,
                                @NonNull ConstraintRootBinding content,
                                @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.root = root;
        this.toolbar = toolbar;
        this.button = button;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.content = content;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

  /**
   * Lets the getters search under getRoot, the same root that bind received.
   */
  private View rootView() {
    return getRoot();
  }

  /** The add_product_button view of the layout, as addProductButton in its users. */
  @NonNull
  public ProgressStateBinding getAddProductButton() {
    // A new ProgressStateBinding is built on each call by running its bind over the found view, so
    // that bind's own checks run again every time.
    return ProgressStateBinding.bind(ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.add_product_button));
  }

  /** The combo_color view of the layout, as comboColor in its users. */
  @NonNull
  public android.view.View getComboColor() {
    // Returned as a plain View with no cast, so any view class under this ID is accepted; the
    // search repeats on every call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_color);
  }

  /** The combo_size view of the layout, as comboSize in its users. */
  @NonNull
  public android.view.View getComboSize() {
    // Same per-call lookup as getComboColor, for its own ID.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_size);
  }

  /** The loader view of the layout, as loader in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getLoader() {
    // The view is found once per getLoader call and captured by the lambda, so the returned
    // binding's getRoot keeps giving that same view.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.loader);
    // ViewBinding has the single abstract method getRoot, so this lambda implements it directly.
    return () -> view;
  }

    /** The card's old price (text2, between the name and the price), as the quick shop's card names it (tvOldPrice). */
    @NonNull public TextView getTvOldPrice() { return text2; }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ExpandedCardBinding bind(@NonNull View rootView) {
        // The toolbar is looked up first and bound through ProgressStateBinding.bind, so failures
        // inside it are reported before any other child is searched.
        int id = 2131361891;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        ProgressStateBinding toolbar = ProgressStateBinding.bind(toolbarView);
        // After the toolbar the order is button, the two dividers, content, then the three texts.
        id = 2131362053;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362250;
        // With no cast, only presence is checked for the divider IDs.
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362251;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362755;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Content's own children are not checked, since it is built by the constructor rather than
        // a bind call; the cast needs a ConstraintLayout.
        ConstraintRootBinding content = new ConstraintRootBinding((ConstraintLayout) contentView);
        id = 2131363465;
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363474;
        TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363483;
        TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The argument order must match the constructor: toolbar, button, dividers, content, then
        // text1 to text3.
        return new ExpandedCardBinding((ConstraintLayout) rootView, toolbar, button, divider1, divider2, content, text1, text2, text3);
    }

    @NonNull
    public static ExpandedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, not the parent, so bind and the getters search
        // the expanded_card tree.
        View root = inflater.inflate(R.layout.expanded_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
