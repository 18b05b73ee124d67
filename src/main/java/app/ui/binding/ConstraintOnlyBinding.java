/*
 * Binds a layout with only a ConstraintLayout root and no child views to find. inflate builds it
 * from constraint_only, and bind checks the view for null and casts it.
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

public final class ConstraintOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintOnlyBinding bind(@NonNull View rootView) {
    // No child lookups take place, so this null test is the only check. Its message names the
    // argument, not an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is any type other than ConstraintLayout.
    return new ConstraintOnlyBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ConstraintOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so the value returned is the layout root. Requesting
    // attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.constraint_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
