/*
 * Binds the root_only_2 layout, a ConstraintLayout root with no children the binding keeps, so
 * bind just null-checks and casts the root.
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

public final class RootOnlyBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootOnlyBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootOnlyBinding2 bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    return new RootOnlyBinding2((ConstraintLayout) rootView);
  }

  @NonNull
  public static RootOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootOnlyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.root_only_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
