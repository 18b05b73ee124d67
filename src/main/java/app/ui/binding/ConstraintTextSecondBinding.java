package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

public final class ConstraintTextSecondBinding implements a_2 {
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
  public final View b() {
    return rootView;
  }

  /**
   * Requires R.id.textView3, not textView2, under a ConstraintLayout root. The field keeps the
   * generic name textView.
   */
  @NonNull
  public static ConstraintTextSecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView = (TextView) S1_2.h(R.id.textView3, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ConstraintTextSecondBinding((ConstraintLayout) rootView, textView);
    }
    // A missing view yields a NullPointerException such as "Missing required view with ID:
    // <package>:id/textView3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
