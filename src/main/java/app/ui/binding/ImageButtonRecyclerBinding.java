/*
 * Binds the items_popin layout, a ConstraintLayout with a back button, a RecyclerView and a title.
 * bind looks up the same three ids in the same order as ImageButtonListBinding and throws on the
 * first missing one, keeping only the button and the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ImageButtonRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under the id backButton.
   */
  @NonNull
  public final ImageButton imageButton;

  /**
   * Holds the view found under the id itemsRecyclerView.
   */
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
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonRecyclerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception below names the first child that is
    // absent in lookup order.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // title is required, so its absence makes bind throw, yet no field keeps it; callers must
      // search from getRoot for it.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type raises
      // ClassCastException.
      return new ImageButtonRecyclerBinding((ConstraintLayout) rootView, backButton, recyclerView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ImageButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, so it must contain all three required ids.
    View root = inflater.inflate(R.layout.items_popin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
