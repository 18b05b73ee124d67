/*
 * Holds the three views of the action button layout: a ConstraintLayout root, a MaterialButton and
 * an ImageView. Callers either call inflate, which builds the layout and passes its root to bind,
 * or call bind on a root they already have. bind finds each child by id, and a returned instance
 * never holds a missing child, because a missing one throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  public ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  /** The actionButton view, as its users name it (button). */
  @NonNull
  public MaterialButton getButton() {
    return actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362122;
      // findChildViewById walks the root's children and their descendants but never matches the
      // root itself, and it returns null when the root is not a ViewGroup.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ActionButtonBinding((ConstraintLayout) rootView, actionButton, iconView);
    }
    // Reached only through a break, so id still holds the literal of the lookup that failed;
    // getResourceName throws Resources.NotFoundException if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
