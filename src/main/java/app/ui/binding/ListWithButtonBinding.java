/*
 * Binds the list_with_button layout, a ConstraintLayout with a buttons container, a RecyclerView
 * and a save button. bind requires three children in a fixed order and throws, naming the first
 * missing one, then keeps the list and the button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ListWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under the id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under the id saveButton.
   */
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
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ListWithButtonBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; a layout missing saveButton, for example, reaches the
    // throw with id equal to R.id.saveButton.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      // The buttons container is required and must be a LinearLayout, yet no field keeps it; a
      // missing one makes bind throw here.
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, checked only after all three children are
      // found.
      return new ListWithButtonBinding((ConstraintLayout) rootView, recyclerView, button);
    }
    // The message names the first absent child by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.list_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
