/*
 * Binds layout removable_row: bind finds a TextView label and an ImageButton with id btn_remove
 * under a ConstraintLayout root, after inflate builds the tree. A missing view stops bind with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A row with a label and a remove button.
 */
public final class RemovableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton btnRemove;

  public RemovableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label,
      @NonNull ImageButton btnRemove) {
    this.rootView = rootView;
    this.label = label;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; addView attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.removable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovableRowBinding bind(@NonNull View rootView) {
    int id;
    // label is tried before btn_remove; the break carries the id that failed to the error code
    // after the block.
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      // A view with id btn_remove that is not an ImageButton fails this cast with
      // ClassCastException.
      ImageButton btnRemove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      return new RemovableRowBinding((ConstraintLayout) rootView, label, btnRemove);
    }
    // e.g. a row without the button yields a message whose name ends in id/btn_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
