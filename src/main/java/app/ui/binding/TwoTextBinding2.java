package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout root. There is no bind method, so instances come only from the constructor.
 */
public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
