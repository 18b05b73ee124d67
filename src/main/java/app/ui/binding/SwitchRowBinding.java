/*
 * Binds layout switch_row: bind finds a ConstraintLayout root and the SwitchCompat with id toggle,
 * after inflate builds the tree. If the toggle is absent, bind throws a NullPointerException
 * naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A row with a switch.
 */
public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  public SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toggle;
      // A view with id toggle of another class fails the cast with ClassCastException instead of
      // reaching the missing-id error.
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new SwitchRowBinding((ConstraintLayout) rootView, toggle);
    }
    // Only one id is looked up, so id here is always toggle's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
