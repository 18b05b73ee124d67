package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Binding for a bare LinearLayout root with no child views.
 */
public final class LinearContainerBinding implements a_2 {
  @NonNull
  public final LinearLayout root;

  public LinearContainerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }
}
