/*
 * Binds the item_header_two_buttons layout: a ConstraintLayout root, a nested HeaderBarBinding
 * built from the actionbar child, and two buttons. bind finds all three children first and only
 * then binds the action bar, so a missing view is reported before the nested bind runs. The root
 * is a public field and is the same object that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The contact screen (app/contact/ContactScreen): an action bar over the e-mail and WhatsApp buttons.
 */
public final class ItemHeaderTwoButtonsBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the given view to ConstraintLayout, so a root of another type fails
   * before construction.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HeaderBarBinding actionbar;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button whatsAppButton;

  public ItemHeaderTwoButtonsBinding(@NonNull ConstraintLayout root,
      @NonNull HeaderBarBinding actionbar, @NonNull Button emailButton,
      @NonNull Button whatsAppButton) {
    this.root = root;
    this.actionbar = actionbar;
    this.emailButton = emailButton;
    this.whatsAppButton = whatsAppButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_header_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      // Kept as a plain View because it is passed to HeaderBarBinding.bind only after both buttons
      // are found.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }
      id = R.id.whatsAppButton;
      Button whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }
      return new ItemHeaderTwoButtonsBinding((ConstraintLayout) rootView,
          HeaderBarBinding.bind(actionbar), emailButton, whatsAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
