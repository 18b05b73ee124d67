package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import bindings.LayoutBinding;

/**
 * The root may be any View. No children are looked up or required.
 */
public final class SingleViewBinding implements LayoutBinding {
  @NonNull
  public final View rootView;

  public SingleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
