/*
 * Binds a layout rooted in a ConstraintLayout with one required TextView, which bind finds under
 * the textView3 id and keeps as textView. inflate builds the tree from constraint_text_second and
 * passes it to bind. bind throws an exception naming the id when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ConstraintTextSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public ConstraintTextSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The id textView3 differs from the field name textView. Renaming the view's id in the layout
   * means changing this lookup, not the field.
   */
  @NonNull
  public static ConstraintTextSecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ConstraintTextSecondBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintTextSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.constraint_text_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
