package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. Both views come from the caller and are stored without checks.
 */
public final class TextPairBinding implements ViewBinding {

  @NonNull public final TextView rootView;

  @NonNull public final TextView textView;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
