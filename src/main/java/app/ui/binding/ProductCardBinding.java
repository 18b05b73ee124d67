/*
 * Binds layout product_card: inflate builds the view tree, and bind finds six named child views
 * and the LinearLayout root. bind hands them to a private constructor, so a binding only exists
 * once every view is found. Lookups run in a fixed order, and the first id that comes back null is
 * named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

/** View binding of layout product_card: the home product card. */
public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so bind is the only way in and every field is non-null.
   */
  private ProductCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cta, @NonNull TextView tvDate, @NonNull ImageView icon, @NonNull TextView tvProductLabel, @NonNull TextView tvTitle, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cta = cta;
    this.tvDate = tvDate;
    this.icon = icon;
    this.tvProductLabel = tvProductLabel;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each break jumps past the return to the error code, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.cta;
      // findChildViewById returns null when the id is absent. Its generic result is cast to the
      // declared type, so a view of another class throws ClassCastException instead.
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvProductLabel;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ProductCardBinding((LinearLayout) rootView, cta, tvDate, icon, tvProductLabel, tvTitle, ivImage);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/tvDate when
    // the date text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
