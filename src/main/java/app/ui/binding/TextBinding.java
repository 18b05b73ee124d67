/*
 * Binds layout component_maps_value, whose root is itself a TextView, so the one field doubles as
 * the root returned by getRoot. Only the three-argument inflate exists here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

/**
 * A layout that is one TextView (component_maps_value: the dates label of the account).
 */
public final class TextBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public TextBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return textView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params; addView attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_maps_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextBinding((TextView) rootView);
  }
}
