package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Keeps only the root. Its three child views are required at bind time but are not exposed as
 * fields.
 */
public final class ConstraintThreeTextBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintThreeTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ConstraintThreeTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mealInputIndex;
      TextView mealInputIndex = (TextView) S1_2.h(R.id.mealInputIndex, rootView);
      if (mealInputIndex == null) {
        break missingId;
      }

      id = R.id.mealTimeLabel;
      TextView mealTimeLabel = (TextView) S1_2.h(R.id.mealTimeLabel, rootView);
      if (mealTimeLabel == null) {
        break missingId;
      }

      id = R.id.mealTimeValue;
      TextView mealTimeValue = (TextView) S1_2.h(R.id.mealTimeValue, rootView);
      if (mealTimeValue == null) {
        break missingId;
      }

      // All three lookups must succeed before construction, yet none of the found views is passed
      // on; only the root is stored.
      return new ConstraintThreeTextBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
