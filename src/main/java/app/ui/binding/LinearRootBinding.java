package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Binding where the root LinearLayout also serves as the content.
 */
public final class LinearRootBinding implements a_2 {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  public LinearRootBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    // This check is explicit because there are no child lookups that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    // The same view is passed twice, so root and content are one object.
    return new LinearRootBinding(linearLayout, linearLayout);
  }
}
