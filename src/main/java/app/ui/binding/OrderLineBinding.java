/*
 * Binds one order line: image, descriptive texts, quantity, price, the customization box with its
 * name and edit button, another button and a separator. Rows are built only through bind, directly
 * or after inflate. bind resolves eleven children in a fixed order and stops at the first one
 * absent. Every child is a plain view, so no nested binding runs inside this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * An order line: picture, name, caption, quantity, price, the customization box and the line's button.
 */
public final class OrderLineBinding implements ViewBinding {
  /**
   * bind casts the row's top view to LinearLayout, so a layout with another top view type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView quantityLabel;

  /**
   * quantityLabel and tvQuantity are two separate TextViews, so the caption and the value can be
   * set or hidden independently.
   */
  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvPrice;

  /**
   * LinearLayout container whose lookup is independent of name and btnEditCustomization. All three
   * must be present in every row, even where a line has no customization.
   */
  @NonNull
  public final LinearLayout boxCustomization;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton btnEditCustomization;

  /**
   * Second AppCompatButton of the line, looked up under its own id after the edit button and
   * required like every other child.
   */
  @NonNull
  public final AppCompatButton poshMarkButton;

  /**
   * Kept as a plain View, so any view class works under the separator id.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind and every field is a view that was actually found.
   */
  private OrderLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView description, @NonNull TextView caption, @NonNull TextView quantityLabel, @NonNull TextView tvQuantity, @NonNull TextView tvPrice, @NonNull LinearLayout boxCustomization, @NonNull TextView name, @NonNull AppCompatButton btnEditCustomization, @NonNull AppCompatButton poshMarkButton, @NonNull View separator) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.description = description;
    this.caption = caption;
    this.quantityLabel = quantityLabel;
    this.tvQuantity = tvQuantity;
    this.tvPrice = tvPrice;
    this.boxCustomization = boxCustomization;
    this.name = name;
    this.btnEditCustomization = btnEditCustomization;
    this.poshMarkButton = poshMarkButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLineBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.box_customization;
      LinearLayout boxCustomization = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomization == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.btn_edit_customization;
      // Type comes from the declared variable. A view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatButton btnEditCustomization = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCustomization == null) {
        break missingId;
      }

      id = R.id.posh_mark_button;
      AppCompatButton poshMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (poshMarkButton == null) {
        break missingId;
      }

      id = R.id.separator;
      // Last lookup, so a missing separator is reported only when the ten views before it were
      // found.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups have succeeded.
      return new OrderLineBinding((LinearLayout) rootView, ivImage, description, caption, quantityLabel, tvQuantity, tvPrice, boxCustomization, name, btnEditCustomization, poshMarkButton, separator);
    }
    // Example: if both caption and name are absent, the block was left at caption, so the message
    // names only caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
