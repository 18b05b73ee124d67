/*
 * Binds the layout R.layout.activity_delivery_address: a ConstraintLayout root holding a header, a
 * divider, an inner ConstraintLayout and an action button. bind looks up the four children in
 * order, builds a HeaderBarBinding for the header and a ConstraintRootBinding for the inner
 * layout, and throws NullPointerException naming the first absent ID. inflate passes the root to
 * bind after attaching it if asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View dividerView;

  /**
   * Nested binding whose own bind runs inside CardBinding.bind.
   */
  @NonNull
  public final HeaderBarBinding headerBinding;

  @NonNull
  public final ConstraintRootBinding emptyBinding;

  public CardBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBinding,
      @NonNull View dividerView, @NonNull ConstraintRootBinding emptyBinding,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.headerBinding = headerBinding;
    this.emptyBinding = emptyBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131361866;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      HeaderBarBinding binding_headerBinding = HeaderBarBinding.bind(headerBinding);

      id = 2131362249;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362755;
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      // The inner child is wrapped directly through the ConstraintRootBinding constructor, with no
      // lookups of its own. The cast throws ClassCastException if that child is not a
      // ConstraintLayout.
      ConstraintRootBinding binding_emptyBinding =
          new ConstraintRootBinding((ConstraintLayout) emptyBinding);

      // RecyclerButtonBinding2 uses the same numeric ID; each lookup searches only below the root
      // it is given, so each layout finds its own button.
      id = 2131363621;
      AppCompatButton actionButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new CardBinding((ConstraintLayout) rootView, binding_headerBinding, dividerView,
          binding_emptyBinding, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout must contain every ID that bind checks, or this method throws.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
