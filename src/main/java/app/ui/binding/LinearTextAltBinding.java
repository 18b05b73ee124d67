package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

public final class LinearTextAltBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextAltBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * Reads the same R.id.titleText as the text-and-button binding, but with no button. The root
   * must be a LinearLayout.
   */
  @NonNull
  public static LinearTextAltBinding bind(@NonNull View rootView) {
    TextView textView = (TextView) S1_2.h(R.id.titleText, rootView);
    if (textView == null) {
      // The name is resolved only when failing, for example "<package>:id/titleText".
      String missingId = rootView.getResources().getResourceName(R.id.titleText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LinearTextAltBinding((LinearLayout) rootView, textView);
  }
}
