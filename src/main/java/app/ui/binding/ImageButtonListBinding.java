package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout with a back button, an item list and a title.
 */
public final class ImageButtonListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ImageButtonListBinding(@NonNull ConstraintLayout root, @NonNull ImageButton imageButton,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imageButton = imageButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static ImageButtonListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. A null result keeps its id for the exception message and skips the
    // rest.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) SharedHelpers.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be present as a TextView, but only backButton and the list are kept.
      TextView title = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new ImageButtonListBinding((ConstraintLayout) rootView, backButton, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
