package app.ui.binding;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

/**
 * A check-box row's binding as the row's tap reads it (app.screens.ActionRunner kind 5): its [toggle], the row's
 * check box (CheckBoxBinding.checkBox).
 */
public abstract class BindingTarget {
  @NonNull
  public final CompoundButton toggle;

  protected BindingTarget(@NonNull CompoundButton toggle) {
    this.toggle = toggle;
  }
}
