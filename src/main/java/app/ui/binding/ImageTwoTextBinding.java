/*
 * Binds the fragment_video_card_view layout, a ConstraintLayout root with an image and two text
 * views. Fields do not share their IDs' names: imageView comes from R.id.typeIcon and typeText
 * from R.id.textView. bind checks the three IDs in order and throws a NullPointerException naming
 * the first one missing.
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

public final class ImageTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeText;

  public ImageTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView type, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.type = type;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.typeIcon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.typeIcon);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (typeText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ImageTwoTextBinding((ConstraintLayout) rootView, imageView, type, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card's own root, which is what bind needs. The
    // parent is used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_video_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
