/*
 * Checks that the image_text_pair layout has its icon and message children, then keeps only the
 * ConstraintLayout root; callers reach the children through the root. A missing child stops bind
 * with a NullPointerException naming its ID. Both inflate overloads go through bind, so inflated
 * instances have always passed that check.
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

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImageTextPairBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children are checked for presence only; the binding keeps just the root.
      id = R.id.iconView;
      // The casts still run, so a view of the wrong type under either ID throws ClassCastException
      // even though neither view is stored.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
      if (textView2 == null) {
        break missingId;
      }

      return new ImageTextPairBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.image_text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
