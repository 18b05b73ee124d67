package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

public final class ConstraintTextBinding implements a_2 {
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
  public final View b() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout with a TextView under R.id.textView2. Any other root type
   * makes the cast on return throw ClassCastException.
   */
  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView = (TextView) S1_2.h(R.id.textView2, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ConstraintTextBinding((ConstraintLayout) rootView, textView);
    }
    // The message carries the full resource name, for example "<package>:id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
