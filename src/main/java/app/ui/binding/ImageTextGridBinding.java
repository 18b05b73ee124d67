/*
 * Binds the item_return_item layout, storing a ConstraintLayout root and five children. bind maps
 * IDs to fields by position, not by name: imageView comes from R.id.previewImage and textView8
 * from R.id.textView, so searching the layout for a field's name will not find it. The first
 * missing ID ends the block and is reported in a NullPointerException.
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

public final class ImageTextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView maskLabel;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  /**
   * Unlike the other bindings here, the root comes last, so the five children and then the root
   * must be passed in exactly this order.
   */
  public ImageTextGridBinding(@NonNull ImageView imageView, @NonNull TextView maskLabel,
      @NonNull TextView style, @NonNull TextView textView2, @NonNull TextView textView8,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.maskLabel = maskLabel;
    this.style = style;
    this.textView2 = textView2;
    this.textView8 = textView8;
  }

  /** The root view, as its users name it. */
  @NonNull
  public android.view.View getRootLayout() {
    // Returns the same root as getRoot, typed as View.
    return getRoot();
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.previewImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.previewImage);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskLabel;
      TextView maskLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.maskLabel);
      if (maskLabel == null) {
        break missingId;
      }

      id = R.id.style;
      TextView style = (TextView) ViewBindings.findChildViewById(rootView, R.id.style);
      if (style == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // The lookup ID and the local name differ. Only the ID decides which view gets bound, so
      // renaming either side changes nothing else.
      id = R.id.textView;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView8 == null) {
        break missingId;
      }

      return new ImageTextGridBinding(imageView, maskLabel, style, textView2, textView8,
          (ConstraintLayout) rootView);
    }
    // Example: if R.id.style is absent, id holds that value, and its resource name, in the form
    // package:id/style, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root for bind; the parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.item_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
