package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root with one image.
 */
public final class ImageViewBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  public ImageViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.image is missing, the lookup breaks out and the exception names that id.
    missingId: {
      id = R.id.image;
      ImageView imageView = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ImageViewBinding((ConstraintLayout) rootView, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
