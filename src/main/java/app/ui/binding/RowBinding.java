/*
 * Wraps the LinearLayout root of layout row with no child lookups; inflate builds the tree, and
 * bind only checks for null and casts.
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

/**
 * One row of the main screen; rows get their views added at run time.
 */
public final class RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public RowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while inflating. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, hence this test. A root that is not a LinearLayout
    // throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowBinding((LinearLayout) rootView);
  }
}
