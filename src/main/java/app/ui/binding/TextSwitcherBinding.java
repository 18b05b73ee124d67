package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;

import bindings.LayoutBinding;

/**
 * The root must be a ConstraintLayout, and all three looked-up children are kept in fields.
 */
public final class TextSwitcherBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextSwitcher messageSwitcher;

  /**
   * Parameters follow the lookup order, with iconImage first, while the fields list counterText
   * first.
   */
  public TextSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextSwitcher messageSwitcher, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.iconImage = iconImage;
    this.messageSwitcher = messageSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitcherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362692;
      ImageView iconImage = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363430;
      // The child with this ID must be a TextSwitcher. A plain TextView there fails the cast with
      // ClassCastException.
      TextSwitcher messageSwitcher =
          (TextSwitcher) SharedHelpers.findChildViewById(id, rootView);
      if (messageSwitcher == null) {
        break missingId;
      }

      id = 2131363453;
      TextView counterText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (counterText == null) {
        break missingId;
      }

      return new TextSwitcherBinding((ConstraintLayout) rootView, iconImage, messageSwitcher,
          counterText);
    }
    // getResourceName throws Resources.NotFoundException if this ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
