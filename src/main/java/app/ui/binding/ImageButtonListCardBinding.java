/*
 * Binds a bottom-sheet layout, a ConstraintLayout with a close button, a RecyclerView, a
 * MaterialButton and two text views. bind requires five children in a fixed order and throws on
 * the first missing one. Three getters only return fields under the names other code uses. A
 * fourth getter searches the live tree on each call for a description view that bind does not
 * check.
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

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ImageButtonListCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Holds the view found under the id headerText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the view found under the id title, so the title is the second text field and the header
   * the first.
   */
  @NonNull
  public final TextView secondText;

  public ImageButtonListCardBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton imageButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton materialButton, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = root;
    this.imageButton = imageButton;
    this.recyclerView = recyclerView;
    this.materialButton = materialButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  private View rootView() {
    return getRoot();
  }

  /** The imageButton view, as its users name it (btnClose). */
  @NonNull
  public ImageButton getBtnClose() {
    // This getter and the two below only return fields fixed at bind time, so they do no lookup
    // and always give the same objects as imageButton, recyclerView and materialButton.
    return imageButton;
  }

  /** The recyclerView view, as its users name it (items). */
  @NonNull
  public RecyclerView getItems() {
    return recyclerView;
  }

  /** The materialButton view, as its users name it (showAll). */
  @NonNull
  public MaterialButton getShowAll() {
    return materialButton;
  }

  /** The tv_description view of the layout, as tvDescription in its users. */
  @NonNull
  public android.widget.TextView getTvDescription() {
    // Unlike the field getters, this searches under the root on every call, and bind never checks
    // that tv_description exists.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_description);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonListCardBinding bind(@NonNull View rootView) {
    // id holds the last id tried; a layout missing headerText, for example, reaches the throw with
    // id equal to R.id.headerText.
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

      id = R.id.materialButton;
      // The cast requires the materialButton child to be a MaterialButton; a plain button there
      // raises ClassCastException.
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Argument order sets the fields: headerText becomes firstText and title becomes secondText.
      return new ImageButtonListCardBinding((ConstraintLayout) rootView, backButton, recyclerView,
          materialButton, firstText, secondText);
    }
    // The message is built from getResourceName, so it states which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ImageButtonListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind's ids must all exist in the layout inflated here, because the inflated root is passed
    // straight to bind.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_friends_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
