/*
 * Wraps the ConstraintLayout root of layout tap_item without looking up any child views; inflate
 * builds the tree, and bind checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavo.android.R;

/**
 * A tappable item.
 */
public final class TapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public TapItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and addView attaches the root
    // afterwards. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.tap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected here. A root that is not a
    // ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TapItemBinding((ConstraintLayout) rootView);
  }
}
