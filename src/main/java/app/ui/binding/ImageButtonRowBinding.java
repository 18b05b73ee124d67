/*
 * Binds the image_button_row layout. bind checks six children of a ConstraintLayout root in order,
 * keeps five of them in fields, and throws a NullPointerException naming the first missing ID. The
 * getters for detail_text, icon_image, subtitle_text and title_text search the root again on each
 * call instead of reading a field, so they see whatever views are present at that moment.
 * getRootLayout and the private rootView() both return the same root as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ImageButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView routePath;

  /**
   * Filled from R.id.subtitleText2. The separate subtitleText view is checked in bind but not
   * kept, and getSubtitleText looks up yet another ID, subtitle_text.
   */
  @NonNull
  public final TextView subtitleText2;

  public ImageButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView filterLabel, @NonNull ImageView imageView,
      @NonNull TextView routePath, @NonNull TextView subtitleText2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filterLabel = filterLabel;
    this.imageView = imageView;
    this.routePath = routePath;
    this.subtitleText2 = subtitleText2;
  }

  /**
   * Java lets a method share a field's name: rootView() with parentheses calls this method, while
   * bare rootView reads the field.
   */
  private View rootView() {
    return getRoot();
  }

  /** The detail_text view of the layout, as detailText in its users. */
  @NonNull
  public android.widget.TextView getDetailText() {
    // Nothing is cached, so each call repeats the search. The generic result is cast to the
    // declared return type here, so a view of another type under this ID throws
    // ClassCastException.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.detail_text);
  }

  /** The icon_image view of the layout, as iconImage in its users. */
  @NonNull
  public android.widget.ImageView getIconImage() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.icon_image);
  }

  /** The root view, as its users name it. */
  @NonNull
  public android.view.View getRootLayout() {
    // The same object as getRoot, typed as View.
    return getRoot();
  }

  /** The subtitle_text view of the layout, as subtitleText in its users. */
  @NonNull
  public android.widget.TextView getSubtitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.subtitle_text);
  }

  /** The title_text view of the layout, as titleText in its users. */
  @NonNull
  public android.widget.TextView getTitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.title_text);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.filterLabel);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Checked for presence only; the binding does not keep it.
      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.routePath;
      TextView routePath = (TextView) ViewBindings.findChildViewById(rootView, R.id.routePath);
      if (routePath == null) {
        break missingId;
      }

      id = R.id.subtitleText2;
      TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText2);
      if (subtitleText2 == null) {
        break missingId;
      }

      // Only subtitleText is left out; the other five views go to the constructor in the order
      // they were looked up.
      return new ImageButtonRowBinding((ConstraintLayout) rootView, closeButton, filterLabel,
          imageView, routePath, subtitleText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag, inflate returns the row's own root instead of the parent, which is what
    // bind expects. Attachment happens below only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.image_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
