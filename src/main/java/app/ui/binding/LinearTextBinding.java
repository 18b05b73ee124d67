package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a LinearLayout that contains one text view.
 */
public final class LinearTextBinding implements a_2 {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.textView is missing, the lookup breaks out and the exception names that id.
      id = R.id.textView;
      TextView textView = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // The cast fails if rootView is not a LinearLayout.
      return new LinearTextBinding((LinearLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
