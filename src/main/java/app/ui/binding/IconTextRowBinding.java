/*
 * Binds a LinearLayout row holding an icon and a text label. bind resolves both by id once and
 * stores them in fields. getIcon and getLabel instead look up R.id.icon and R.id.label through the
 * root on every call, so their results are not taken from the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class IconTextRowBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView labelText;

  public IconTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * Private alias of getRoot, used by the lookup getters below.
   */
  private View rootView() {
    return getRoot();
  }

  /** The icon view of the layout, as icon in its users. */
  @NonNull
  public android.widget.ImageView getIcon() {
    // The cast to ImageView comes from the generic return type of findChildViewById and is
    // inserted by the compiler. A view of another type under this id therefore throws
    // ClassCastException here.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.icon);
  }

  /** The label view of the layout, as label in its users. */
  @NonNull
  public android.widget.TextView getLabel() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it tried. For example, if the
    // icon is found but the label is not, the message names the label's resource.
    missingId: {
      id = 2131362693;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363453;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children have been found.
      return new IconTextRowBinding((LinearLayout) rootView, iconView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the row's own root for bind.
    // Attaching to the parent is done separately, only on request.
    View root = inflater.inflate(R.layout.icon_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
