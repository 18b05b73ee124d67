/*
 * Binds a layout rooted in a ConstraintLayout that must contain three TextViews, under the
 * mealInputIndex, mealTimeLabel and mealTimeValue ids. bind verifies each of them in that order
 * and throws an exception naming the first one absent. The binding it returns holds only the root,
 * so callers reach the text views through getRoot.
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

public final class ConstraintThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintThreeTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintThreeTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if mealInputIndex is present and mealTimeLabel is absent, the break happens with id
    // set to R.id.mealTimeLabel, and mealTimeValue is never searched for.
    missingId: {
      id = R.id.mealInputIndex;
      TextView mealInputIndex = (TextView) ViewBindings.findChildViewById(rootView, R.id.mealInputIndex);
      if (mealInputIndex == null) {
        break missingId;
      }

      id = R.id.mealTimeLabel;
      TextView mealTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.mealTimeLabel);
      if (mealTimeLabel == null) {
        break missingId;
      }

      id = R.id.mealTimeValue;
      TextView mealTimeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.mealTimeValue);
      if (mealTimeValue == null) {
        break missingId;
      }

      // Only the root is passed on; the three views that were found served as a presence check.
      return new ConstraintThreeTextBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root. Attaching to parent afterwards needs that parent to be non-null.
    View root = inflater.inflate(R.layout.constraint_three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
