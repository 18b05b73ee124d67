package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root that holds a list, a buttons layout and a save button.
 */
public final class ListWithButtonBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton button;

  public ListWithButtonBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton button) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static ListWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed lookup breaks out with that id still set and
    // the exception names the first missing view.
    missingId: {
      id = R.id.buttonsLayout;
      // Must be present, but it is not stored in a field.
      LinearLayout buttonsLayout = (LinearLayout) SharedHelpers.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton button = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListWithButtonBinding((ConstraintLayout) rootView, recyclerView, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
