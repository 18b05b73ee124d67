/*
 * Wraps a layout whose root is returned as a plain View, with no child lookups and no type
 * requirement on the root. inflate creates R.layout.single_view, and bind rejects only a null
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class SingleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SingleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleViewBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast to View cannot fail for a non-null View.
    return new SingleViewBinding((View) rootView);
  }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params; the root is added below only when asked.
    View root = inflater.inflate(R.layout.single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
