package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import J8.S1_2;
import T0.a_2;

public final class CardTextBinding implements a_2 {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvMessage;

  public CardTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * The root must be a MaterialCardView rather than a layout. Any other root type fails with
   * ClassCastException, but only after tvMessage is found.
   */
  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = (TextView) S1_2.h(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new CardTextBinding((MaterialCardView) rootView, tvMessage);
    }
    // Message example: "Missing required view with ID: <package>:id/tvMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
