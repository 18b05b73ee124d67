/*
 * Binds the linear_container layout, whose only bound view is its LinearLayout root. bind performs
 * no child lookups and just checks and casts the root, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearContainerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearContainerBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds in Java; this makes a null root fail here, with the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout raises ClassCastException here.
    return new LinearContainerBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.linear_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
