package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Holds the views of one inflated player-controls layout. Each field is set once by the
 * constructor and never reassigned.
 */
public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ConstraintRootBinding includeBinding;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  /**
   * Nothing here checks the arguments at run time, because the NonNull marks are only annotations.
   * bind is the path that guarantees every view exists.
   */
  public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageButton imageButton, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton tertiaryButton,
      @NonNull ConstraintRootBinding includeBinding) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.includeBinding = includeBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, so the code
    // after the block can name that view.
    missingId: {
      id = 2131361956;
      ImageView imageView = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362062;
      ImageButton imageButton = (ImageButton) SharedHelpers.findChildViewById(id, rootView);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131362065;
      AppCompatButton primaryButton = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362067;
      AppCompatButton secondaryButton = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362100;
      AppCompatButton tertiaryButton = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = 2131362755;
      View includeBinding = SharedHelpers.findChildViewById(id, rootView);
      if (includeBinding == null) {
        break missingId;
      }
      // The included layout's root must be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintRootBinding binding_includeBinding =
          new ConstraintRootBinding((ConstraintLayout) includeBinding);

      id = 2131363507;
      TextView textView3 = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363515;
      TextView textView4 = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a wrong root type surfaces
      // last, as a ClassCastException.
      return new PlayerControlsBinding((ConstraintLayout) rootView, imageView, imageButton,
          primaryButton, secondaryButton, tertiaryButton, binding_includeBinding);
    }
    // getResourceName turns the integer into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
