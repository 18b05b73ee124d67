package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Keeps only the root. iconView and messageText must exist, but callers reach them through
 * getRoot().
 */
public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImageTextPairBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children are checked for presence only; the binding keeps just the root.
      id = R.id.iconView;
      ImageView imageView = (ImageView) SharedHelpers.findChildViewById(R.id.iconView, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textView2 = (TextView) SharedHelpers.findChildViewById(R.id.messageText, rootView);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast runs only after both children are confirmed present.
      return new ImageTextPairBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
