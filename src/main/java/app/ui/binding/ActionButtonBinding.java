package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.tagmanager.SharedHelpers;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  public ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362122;
      // This cast throws ClassCastException if the view under this ID is not a MaterialButton,
      // even a plain AppCompatButton.
      MaterialButton actionButton = (MaterialButton) SharedHelpers.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView iconView = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a ConstraintLayout or this cast
      // throws.
      return new ActionButtonBinding((ConstraintLayout) rootView, actionButton, iconView);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
