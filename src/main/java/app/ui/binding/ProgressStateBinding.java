/*
 * Binds layout progress_state: bind finds a TextView label and an ImageView on the right under a
 * ConstraintLayout root, after inflate builds the tree. If either view is missing, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A button row that shows a label, or a progress state, with an optional icon on the right.
 */
public final class ProgressStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Public constructor with no checks; passing views directly bypasses bind's lookups.
   */
  public ProgressStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label,
      @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.label = label;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached only by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStateBinding bind(@NonNull View rootView) {
    int id;
    // label is looked up before iv_right_icon, so a layout missing both reports label.
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      return new ProgressStateBinding((ConstraintLayout) rootView, label, ivRightIcon);
    }
    // The message carries the full resource name of the id, e.g. one ending in id/iv_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
