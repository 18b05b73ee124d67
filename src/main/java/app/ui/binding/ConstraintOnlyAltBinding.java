/*
 * Binds a layout with a lone ConstraintLayout root and no required children. inflate creates it
 * from constraint_only_alt, and bind only checks the root for null and casts it.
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

public final class ConstraintOnlyAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyAltBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintOnlyAltBinding bind(@NonNull View rootView) {
    // With no child ids to report, an explicit null check is the only validation. Its message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ConstraintOnlyAltBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ConstraintOnlyAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintOnlyAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned by the inflater and added to parent only when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_only_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
