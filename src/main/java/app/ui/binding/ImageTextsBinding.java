/*
 * Binds a ConstraintLayout holding a background image and two text views, a title and a subheader.
 * inflate builds the tree and calls bind. bind looks up the image, then the subheader, then the
 * title, and throws a NullPointerException naming the first one missing. On success, all three are
 * kept in public final fields.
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

public final class ImageTextsBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageBackground;

  @NonNull public final TextView textSubHeader;

  @NonNull public final TextView textTitle;

  public ImageTextsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull TextView textSubHeader,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.textSubHeader = textSubHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageBackground and textSubHeader are found but textTitle is not, the break
    // happens with id holding textTitle's id, and the message names that resource.
    missingId: {
      id = 2131362660;
      // findChildViewById returns null when no view under the root has the id. A view of another
      // type under this id makes the cast throw ClassCastException.
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = 2131363511;
      TextView textSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = 2131363515;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found.
      return new ImageTextsBinding((ConstraintLayout) rootView, imageBackground, textSubHeader,
          textTitle);
    }
    // getResourceName converts the failing id into a full resource name. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. The parent, when given,
    // only supplies layout params until the explicit add below.
    View root = inflater.inflate(R.layout.image_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
