/*
 * Binds layout reason_item: bind finds the check box, the image, four texts and the reason
 * dropdown view under a FrameLayout root. It gives them to a private constructor, so every
 * instance comes from bind with all seven views set. The inflate overloads only build the tree and
 * call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * A returnable product line: check box, image, label, color, size, price and its reason dropdown (layout reason_item, used by app/returns2/ReasonItem.kt).
 */
public final class ReasonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as plain View, so a caller can use only View methods on it without a cast.
   */
  @NonNull
  public final View reasonCombo;

  @NonNull
  public final TextView sizeText;

  private ReasonItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView colorText, @NonNull ImageView ivImage, @NonNull TextView labelText, @NonNull TextView priceText, @NonNull View reasonCombo, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.colorText = colorText;
    this.ivImage = ivImage;
    this.labelText = labelText;
    this.priceText = priceText;
    this.reasonCombo = reasonCombo;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching happens separately below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonItemBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // A break leaves this labeled block with id still set to the view that was not found; reaching
    // the return is the only way out without an exception.
    missingId: {
      id = R.id.checkbox;
      // The generic lookup result is assigned to CheckBox, so a view of another class with this id
      // throws ClassCastException rather than taking the break.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.reason_combo;
      // Assigned to View, so any view class with this id is accepted.
      View reasonCombo = ViewBindings.findChildViewById(rootView, id);
      if (reasonCombo == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a FrameLayout.
      return new ReasonItemBinding((FrameLayout) rootView, checkbox, colorText, ivImage, labelText, priceText, reasonCombo, sizeText);
    }
    // e.g. a layout without price_text yields "Missing required view with ID: " plus a full name
    // ending in id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
