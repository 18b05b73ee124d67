package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root TextView is the whole binding; there are no children to look up.
 */
public final class SingleTextBinding2 implements ViewBinding {

  @NonNull public final TextView rootView;

  public SingleTextBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
