/*
 * Binds the view_sectioned_box layout, a LinearLayout root that holds another LinearLayout and a
 * status text view. bind checks linearLayout and then statusText2, throwing a NullPointerException
 * that names the first missing ID. inflate passes the new tree to bind.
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

public final class LinearTextBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child of the root and a separate object from rootView, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView statusText2;

  public LinearTextBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView statusText2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.statusText2 = statusText2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      // Found by searching below the root. A view of another type with this ID throws
      // ClassCastException.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.statusText2;
      TextView statusText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.statusText2);
      if (statusText2 == null) {
        break missingId;
      }

      return new LinearTextBinding3((LinearLayout) rootView, linearLayout, statusText2);
    }
    // Example: if statusText2 is missing, id holds R.id.statusText2, and its name, in the form
    // package:id/statusText2, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_sectioned_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
