package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Binding whose root is a single TextView; this class has no bind method.
 */
public final class TextViewBinding implements a_2 {
  @NonNull
  public final TextView textView;

  public TextViewBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View b() {
    return textView;
  }
}
