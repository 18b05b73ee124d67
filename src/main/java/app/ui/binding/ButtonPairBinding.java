package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import T0.a_2;

/**
 * Binding with two button fields and no bind method; b returns rootView.
 */
public final class ButtonPairBinding implements a_2 {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton firstButton;

  public ButtonPairBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
