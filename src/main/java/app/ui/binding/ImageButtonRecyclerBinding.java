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
public final class ImageButtonRecyclerBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ImageButtonRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton imageButton, @NonNull RecyclerView recyclerView) {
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
  public static ImageButtonRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception reports the first view not found.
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
      // Must be present as a TextView, but it is not stored.
      TextView title = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new ImageButtonRecyclerBinding((ConstraintLayout) rootView, backButton, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
