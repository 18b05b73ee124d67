/*
 * Binds the amount lines of an order summary: subtotal, delivery cost, total, and the discount and
 * tax rows with their containers. inflate creates the layout and passes it to bind, which resolves
 * seven children and builds the instance through the private constructor. The root is stored
 * twice, as rootView and as rootLayout, so both names refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * The amounts of an order: subtotal, delivery, discounts, taxes and total.
 */
public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root in the constructor, never looked up by id, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subTotalText;

  @NonNull
  public final TextView deliveryCostText;

  /**
   * Container separate from discountText, so the whole discount row can be shown or hidden while
   * the text inside keeps its value.
   */
  @NonNull
  public final LinearLayout boxDiscounts;

  @NonNull
  public final TextView discountText;

  /**
   * Like boxDiscounts, a container for the tax row, kept apart from taxText.
   */
  @NonNull
  public final LinearLayout boxTaxes;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  /**
   * Takes no rootLayout argument; that field is filled from rootView instead.
   */
  private OrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView subTotalText, @NonNull TextView deliveryCostText, @NonNull LinearLayout boxDiscounts, @NonNull TextView discountText, @NonNull LinearLayout boxTaxes, @NonNull TextView taxText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.subTotalText = subTotalText;
    this.deliveryCostText = deliveryCostText;
    this.boxDiscounts = boxDiscounts;
    this.discountText = discountText;
    this.boxTaxes = boxTaxes;
    this.taxText = taxText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binding_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // The lookup order decides which id is reported: subtotal, delivery, discount box, discount
    // text, tax box, tax text, total.
    missingId: {
      id = R.id.sub_total_text;
      TextView subTotalText = ViewBindings.findChildViewById(rootView, id);
      if (subTotalText == null) {
        break missingId;
      }

      id = R.id.delivery_cost_text;
      TextView deliveryCostText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostText == null) {
        break missingId;
      }

      id = R.id.box_discounts;
      LinearLayout boxDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (boxDiscounts == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.box_taxes;
      LinearLayout boxTaxes = ViewBindings.findChildViewById(rootView, id);
      if (boxTaxes == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have succeeded, and the constructor then
      // stores it as both rootView and rootLayout.
      return new OrderSummaryBinding((LinearLayout) rootView, subTotalText, deliveryCostText, boxDiscounts, discountText, boxTaxes, taxText, totalText);
    }
    // Example: with box_taxes absent, the four earlier lookups have succeeded and id equals
    // R.id.box_taxes, so the error names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
