/*
 * Binds a layout rooted in a ConstraintLayout with one required TextView, found under the
 * textView2 id and stored as textView. inflate creates the tree from constraint_text and delegates
 * to bind. bind reports the id by name when the view is absent.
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

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A single lookup, so the block either returns the binding or breaks with id equal to
   * R.id.textView2. The exception that follows names that id.
   */
  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root element of constraint_text to be a ConstraintLayout.
      return new ConstraintTextBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
