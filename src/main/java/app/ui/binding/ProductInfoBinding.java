/*
 * Binds layout product_info: bind looks up the image and seven text views under a ConstraintLayout
 * root and passes all nine into the constructor. The inflate overloads build the tree first and
 * then call bind. A missing id stops the lookups at that point and is reported by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * Product information: image, name, prices, sale information, subtitle and descriptions.
 */
public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductDescription;

  /**
   * Public and unchecked: a binding built here skips bind's lookups, so the caller must pass the
   * right views.
   */
  public ProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductOldPrice,
      @NonNull TextView tvSaleInfo,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvDescription,
      @NonNull TextView tvProductDescription) {
    this.rootView = rootView;
    this.image = image;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvDescription = tvDescription;
    this.tvProductDescription = tvProductDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only and is attached by the addView below, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, name, price, old price, sale info, subtitle, description,
    // product description. Only the first missing id is reported, since each break leaves the
    // block at once.
    missingId: {
      id = R.id.image;
      // The explicit cast makes a view of the wrong class fail with ClassCastException rather than
      // be reported as missing.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_old_price;
      TextView tvProductOldPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_info;
      TextView tvSaleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; it runs
      // only after every child was found.
      return new ProductInfoBinding((ConstraintLayout) rootView, image, tvProductName, tvProductPrice, tvProductOldPrice, tvSaleInfo, tvSubtitle, tvDescription, tvProductDescription);
    }
    // id still holds the last id tried, which is the one that was not found; e.g. a layout without
    // tv_sale_info yields a message naming id/tv_sale_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
