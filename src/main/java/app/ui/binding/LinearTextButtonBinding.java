package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import J8.S1_2;
import T0.a_2;

public final class LinearTextButtonBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  public LinearTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * titleText is checked before textButtonFirst, so when both are missing only titleText is named
   * in the exception.
   */
  @NonNull
  public static LinearTextButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView textView = (TextView) S1_2.h(R.id.titleText, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textButtonFirst;
      // The view under R.id.textButtonFirst becomes actionButton. A view of another type under
      // that id throws ClassCastException.
      AppCompatButton textButtonFirst = (AppCompatButton) S1_2.h(R.id.textButtonFirst, rootView);
      if (textButtonFirst == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LinearTextButtonBinding((LinearLayout) rootView, textView, textButtonFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
