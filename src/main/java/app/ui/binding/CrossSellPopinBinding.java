/*
 * Binds layout cross_sell_popin: a LinearLayout root with an image, two text input layouts and an
 * included button exposed as a nested ItemProgressButtonBinding. bind finds image, combo_variant,
 * combo_size and add_product_button in that order, and throws with the name of the first one
 * absent. It then binds the included button and builds the result. The inflate overloads inflate
 * the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The cross-sell popin: the product picture, its colour and size choices and the add button.
 */
public final class CrossSellPopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputLayout comboVariant;

  @NonNull
  public final TextInputLayout comboSize;

  /**
   * Kept as the nested binding of the add_product_button child, not as that view.
   */
  @NonNull
  public final ItemProgressButtonBinding addProductButton;

  public CrossSellPopinBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextInputLayout comboVariant, @NonNull TextInputLayout comboSize, @NonNull ItemProgressButtonBinding addProductButton) {
    this.rootView = rootView;
    this.image = image;
    this.comboVariant = comboVariant;
    this.comboSize = comboSize;
    this.addProductButton = addProductButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossSellPopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossSellPopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.cross_sell_popin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossSellPopinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.combo_variant;
      // Both combos are typed as TextInputLayout through the generic lookup, so a view of another
      // class under these ids fails with ClassCastException.
      TextInputLayout comboVariant = ViewBindings.findChildViewById(rootView, id);
      if (comboVariant == null) {
        break missingId;
      }

      id = R.id.combo_size;
      TextInputLayout comboSize = ViewBindings.findChildViewById(rootView, id);
      if (comboSize == null) {
        break missingId;
      }

      id = R.id.add_product_button;
      View addProductButtonView = ViewBindings.findChildViewById(rootView, id);
      if (addProductButtonView == null) {
        break missingId;
      }
      // This runs only after all four lookups have passed. An exception from
      // ItemProgressButtonBinding.bind leaves this method unchanged.
      ItemProgressButtonBinding addProductButton = ItemProgressButtonBinding.bind(addProductButtonView);

      // The root must be a LinearLayout for this cast to succeed.
      return new CrossSellPopinBinding((LinearLayout) rootView, image, comboVariant, comboSize, addProductButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
