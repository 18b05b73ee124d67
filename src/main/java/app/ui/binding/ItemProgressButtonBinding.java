/*
 * Binds the item_progress_button layout: a ConstraintLayout root with a left icon, a text label, a
 * ProgressBar and a right icon. bind looks up the four children in that order, throws on the first
 * one not found, and then calls the public constructor. All fields, including the root, are
 * public, so callers can reach the root both directly and through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A button with a progress state: its label, the progress shown while loading and its two icons
 * (layout item_progress_button, used by app/components/DynamicButton).
 */
public final class ItemProgressButtonBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it comes from casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView ivRightIcon;

  public ItemProgressButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull TextView label, @NonNull ProgressBar progress, @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.label = label;
    this.progress = progress;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.progress;
      // Assigned as ProgressBar, so a view with id progress of another type throws
      // ClassCastException instead of being reported as missing.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }
      return new ItemProgressButtonBinding((ConstraintLayout) rootView, ivLeftIcon, label, progress, ivRightIcon);
    }
    // For example, with iv_right_icon absent, the first three lookups succeed and the message
    // names iv_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
