/*
 * Binds the full_width_text layout, whose root is a LinearLayout with no children looked up. The
 * root is exposed twice, through getRoot and through the public rootLayout field, and both point
 * to the one view passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

/**
 * The full-width header row of an expandable section (layout full_width_text, used by app/returns2/ExpandableHeaderItem.kt).
 */
public final class FullWidthTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, set in the constructor, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FullWidthTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullWidthTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only on request, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.full_width_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullWidthTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FullWidthTextBinding((LinearLayout) rootView);
  }
}
