package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

public final class ConstraintTextAltBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public ConstraintTextAltBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * Looks up the same R.id.textView2 as the other constraint text binding. A root that is not a
   * ConstraintLayout throws ClassCastException on return.
   */
  @NonNull
  public static ConstraintTextAltBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView = (TextView) S1_2.h(R.id.textView2, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ConstraintTextAltBinding((ConstraintLayout) rootView, textView);
    }
    // Resolved only on failure, giving a message like "<package>:id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
