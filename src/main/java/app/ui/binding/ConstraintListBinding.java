/*
 * Binds the eshop_list_view layout: a ConstraintLayout root with an inner content
 * ConstraintLayout, a close ImageButton, an empty-state child wrapped as ConstraintRootBinding, a
 * RecyclerView and a title TextView. bind resolves these in that order and throws at the first
 * missing id. getBtnBack and getPages return the closeButton and list fields under other names.
 * getBtnToEshop looks its view up again on each call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ConstraintListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageButton closeButton;
    /**
     * A nested binding around a child view rather than a plain view; getRoot on it returns that
     * child.
     */
    @NonNull
    public final ConstraintRootBinding emptyState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the references unchanged, in the order root, content layout, close button, empty
     * state, list, title.
     */
    public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageButton closeButton, @NonNull ConstraintRootBinding emptyState, @NonNull RecyclerView list, @NonNull TextView titleText) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.emptyState = emptyState;
        this.list = list;
        this.titleText = titleText;
    }

    @NonNull
    public static ConstraintListBinding bind(@NonNull View rootView) {
        // i is updated just before each lookup, so the thrown message names the first view not
        // found; for example, a missing list leaves i at the value assigned right before the
        // RecyclerView lookup.
        int i = 2131361866;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361866);
        if (contentLayout != null) {
            i = 2131362056;
            // This id is the same value that HeaderBarBinding looks up for its backButton.
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362056);
            if (closeButton != null) {
                i = 2131362755;
                View emptyState = ViewBindings.findChildViewById(rootView, 2131362755);
                if (emptyState != null) {
                    // The empty-state child is wrapped through the constructor rather than
                    // ConstraintRootBinding.bind, because it has already been checked for null; it
                    // must be a ConstraintLayout, or the cast throws.
                    ConstraintRootBinding bind = new ConstraintRootBinding((ConstraintLayout) emptyState);
                    i = 2131362971;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362971);
                    if (list != null) {
                        i = 2131363515;
                        // This id is the same value that HeaderBarBinding binds as subtitleText.
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363515);
                        if (titleText != null) {
                            return new ConstraintListBinding((ConstraintLayout) rootView, contentLayout, closeButton, bind, list, titleText);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
  private View rootView() {
    return getRoot();
  }

  /** The btn_to_eshop view of the layout, as btnToEshop in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnToEshop() {
    // Searched on every call, with the type taken from the return type, so a view under that id of
    // any other class causes a ClassCastException.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_to_eshop);
  }

  /** The back button of the header (closeButton, id back_button), as the e-shop list names it (btnBack). */
  @NonNull
  public ImageButton getBtnBack() {
    // Returns the same object as the closeButton field; the two names refer to one view.
    return closeButton;
  }

  /** The list view, as its users name it (pages). */
  @NonNull
  public RecyclerView getPages() {
    // Alias of the list field, not a separate lookup.
    return list;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attaching it needs a non-null parent.
        View root = inflater.inflate(R.layout.eshop_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
