/*
 * Binds the fragment_shop_options layout into eleven references on a ConstraintLayout root, two of
 * them nested bindings: the header through HeaderBarBinding.bind and the content through a
 * ConstraintRootBinding built directly from its ConstraintLayout. Four other views have no field;
 * their getters search the root's children at each call, and getIv returns the avatarImage field
 * under another name. bind checks ten children in a fixed nested order and throws naming the first
 * one absent; both inflate overloads inflate the layout detached, optionally add it to a parent,
 * then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HeaderBarBinding headerBinding;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintRootBinding contentBinding;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Values are assigned in parameter order with no checks; the four TextViews share one type, so
     * a direct caller must keep the order bind uses: name, role, status, date.
     */
    public FormBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull HeaderBarBinding viewBinding,
            @NonNull View view,
            @NonNull ImageView imageView,
            @NonNull ConstraintRootBinding viewBinding2,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.headerBinding = viewBinding;
        this.dividerView = view;
        this.avatarImage = imageView;
        this.contentBinding = viewBinding2;
        this.detailsLayout = linearLayout;
        this.nameText = textView;
        this.roleText = textView2;
        this.statusText = textView3;
        this.dateText = textView4;
        this.submitButton = appCompatButton;
    }

  /**
   * Gives the lazy getters the same root the fields were bound from.
   */
  private View rootView() {
    return getRoot();
  }

  /** The combo view of the layout, as combo in its users. */
  @NonNull
  public android.view.View getCombo() {
    // Searched anew on every call; the result is not stored in a field.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo);
  }

  /** The products view of the layout, as products in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getProducts() {
    // The RecyclerView type comes from the generic return of findChildViewById, so a view of
    // another class under products fails with ClassCastException in this method.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.products);
  }

  /** The validate_button view of the layout, as validateButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getValidateButton() {
    // Typed as MaterialButton, unlike submitButton, which bind stores as an AppCompatButton.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.validate_button);
  }

  /** The tv_no_thanks view of the layout, as tvNoThanks in its users. */
  @NonNull
  public android.widget.TextView getTvNoThanks() {
    // Like the other lazy getters, repeats the child search each time it is called.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_no_thanks);
  }

  /** The avatarImage view, as its users name it (iv). */
  @NonNull
  public ImageView getIv() {
    // No lookup: returns the same object bind stored in avatarImage, found under the iconImage id.
    return avatarImage;
  }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FormBinding bind(@NonNull View view) {
        // Each step sets missingId before its lookup, so the error raised after the nesting names
        // the first absent child.
        int missingId;
        missingId = R.id.headerBinding;
        View headerbinding = ViewBindings.findChildViewById(view, R.id.headerBinding);
        if (headerbinding != null) {
            // The header is bound as soon as it is found, so its own lookups run before the
            // divider and the later children are checked.
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerbinding);
            missingId = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
            if (dividerView != null) {
                missingId = R.id.iconImage;
                // avatarImage is found under the iconImage id; the field and the id names differ.
                ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iconImage);
                if (avatarImage != null) {
                    missingId = R.id.contentBinding;
                    View contentbinding = ViewBindings.findChildViewById(view, R.id.contentBinding);
                    if (contentbinding != null) {
                        // Built with the constructor rather than a bind method, so no child
                        // lookups run for it; the found view must be a ConstraintLayout or the
                        // cast throws.
                        ConstraintRootBinding contentBinding = new ConstraintRootBinding((ConstraintLayout)contentbinding);
                        missingId = R.id.detailsLayout;
                        LinearLayout detailsLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.detailsLayout);
                        if (detailsLayout != null) {
                            missingId = R.id.nameText;
                            TextView nameText = (TextView)ViewBindings.findChildViewById(view, R.id.nameText);
                            if (nameText != null) {
                                missingId = R.id.roleText;
                                TextView roleText = (TextView)ViewBindings.findChildViewById(view, R.id.roleText);
                                if (roleText != null) {
                                    missingId = R.id.statusText;
                                    TextView statusText = (TextView)ViewBindings.findChildViewById(view, R.id.statusText);
                                    if (statusText != null) {
                                        missingId = R.id.subtitleText;
                                        // dateText is found under the subtitleText id, so that id,
                                        // not a date id, must exist in this layout.
                                        TextView dateText = (TextView)ViewBindings.findChildViewById(view, R.id.subtitleText);
                                        if (dateText != null) {
                                            missingId = R.id.submitButton;
                                            AppCompatButton submitButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.submitButton);
                                            if (submitButton != null) {
                                                // Reached only when every lookup succeeded; the root
                                                // itself must be a ConstraintLayout.
                                                return new FormBinding((ConstraintLayout)view, headerBinding, dividerView, avatarImage, contentBinding, detailsLayout, nameText, roleText, statusText, dateText, submitButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, if the header, divider, icon and content are found but detailsLayout is
        // not, missingId holds detailsLayout's id, the later lookups are skipped, and the message
        // names detailsLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root; the optional parent is used for
        // layout parameters and joined only by the explicit addView.
        View root = inflater.inflate(R.layout.fragment_shop_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
