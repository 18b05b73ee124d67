/*
 * Binds the orders layout, whose only required child is the no-order-yet box. inflate builds the
 * tree, and bind finds that box by id, failing with its resource name when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The orders block; a box tells when there is no order yet.
 */
public final class OrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boxNoOrderYet;

  /**
   * Public constructor with no checks; a caller building the binding by hand supplies the root and
   * the box itself.
   */
  public OrdersBinding(@NonNull ConstraintLayout rootView, @NonNull View boxNoOrderYet) {
    this.rootView = rootView;
    this.boxNoOrderYet = boxNoOrderYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attachment happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_no_order_yet;
      View boxNoOrderYet = ViewBindings.findChildViewById(rootView, id);
      if (boxNoOrderYet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrdersBinding((ConstraintLayout) rootView, boxNoOrderYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
