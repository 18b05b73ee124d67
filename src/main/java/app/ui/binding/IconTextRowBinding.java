package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The icon is looked up before the label. When both are missing, the icon's id is the one
   * reported.
   */
  @NonNull
  public static IconTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362693;
      ImageView iconView = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363453;
      TextView labelText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (labelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after both
      // children have been found.
      return new IconTextRowBinding((LinearLayout) rootView, iconView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
