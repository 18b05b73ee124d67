package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

public final class LinearTextBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * The single lookup is checked inline, without the id variable. The root must be a LinearLayout
   * that holds R.id.headerText.
   */
  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    TextView textView = (TextView) S1_2.h(R.id.headerText, rootView);
    if (textView == null) {
      // The message names the missing id, for example "<package>:id/headerText".
      String missingId = rootView.getResources().getResourceName(R.id.headerText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LinearTextBinding2((LinearLayout) rootView, textView);
  }
}
