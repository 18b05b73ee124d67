/*
 * Holds direct references to the views of one wishlist row, so callers never repeat view lookups.
 * A caller either calls inflate, which creates the row layout and then calls bind, or passes an
 * already created row straight to bind. bind finds each required child by id and builds the
 * instance in one step, so every field is set exactly once. The add-to-basket area is wrapped in a
 * nested binding built from its own subview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A wishlist product row: picture, label, colour, size, prices, the overlay of its status, remove, share and add-to-basket.
 */
public final class ListItemBinding2 implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a row whose
   * top view has another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final FrameLayout boxOverlay;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView btnShare;

  /**
   * Nested binding over the add-to-basket subview. It is created by ItemProgressButtonBinding.bind
   * during this row's bind, after every earlier lookup has succeeded.
   */
  @NonNull
  public final ItemProgressButtonBinding addToCartButton;

  /**
   * Public, so code that already holds the views can assemble a binding directly. Nothing is
   * checked here, so the non-null contract rests on the caller or on bind.
   */
  public ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvLabel, @NonNull TextView tvColor, @NonNull TextView tvSize, @NonNull TextView tvPrice, @NonNull TextView tvOldPrice, @NonNull FrameLayout boxOverlay, @NonNull TextView tvOverlay, @NonNull ImageView btnRemove, @NonNull ImageView btnShare, @NonNull ItemProgressButtonBinding addToCartButton) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvColor = tvColor;
    this.tvSize = tvSize;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
    this.boxOverlay = boxOverlay;
    this.tvOverlay = tvOverlay;
    this.btnRemove = btnRemove;
    this.btnShare = btnShare;
    this.addToCartButton = addToCartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters,
    // while attaching stays under this method's control. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Every failed lookup leaves this labelled block by the same break, and only a complete run
    // reaches the return inside it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.box_overlay;
      FrameLayout boxOverlay = ViewBindings.findChildViewById(rootView, id);
      if (boxOverlay == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      // Fetched as a plain View because only the nested binding needs its concrete children. The
      // nested bind runs only after this view is found.
      View addToCartButtonView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonView == null) {
        break missingId;
      }
      ItemProgressButtonBinding addToCartButton = ItemProgressButtonBinding.bind(addToCartButtonView);

      return new ListItemBinding2((ConstraintLayout) rootView, ivImage, tvLabel, tvColor, tvSize, tvPrice, tvOldPrice, boxOverlay, tvOverlay, btnRemove, btnShare, addToCartButton);
    }
    // Example: if tv_price is absent, id still equals R.id.tv_price here, so the message ends with
    // a full resource name of the form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
