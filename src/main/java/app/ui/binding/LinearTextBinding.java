/*
 * Binds the linear_text layout, a LinearLayout holding one TextView. bind requires the child with
 * id textView and throws, naming that id, if it is missing; otherwise it casts the root and builds
 * the binding.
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

import app.R;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the view found under the id textView.
   */
  @NonNull
  public final TextView textView;

  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure always reaches the throw with id equal to R.id.textView.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root type raises
      // ClassCastException.
      return new LinearTextBinding((LinearLayout) rootView, textView);
    }
    // getResourceName supplies the full resource name of the missing view for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
