package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout root with no bound children. There is no bind method, so instances come
 * only from the constructor.
 */
public final class LinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
