/*
 * Binds the list item layout, a ConstraintLayout with an icon container, an icon and a title. It
 * uses the same ids for those three views as HeaderItemBinding but has no subtitle. bind treats
 * the root as the panel, so rootView and panel hold one object. getTvTitle and getIvImage return
 * fields, while getBox and getMainBox search the tree on each call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView titleView;

  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout iconLayout,
      @NonNull ImageView iconView, @NonNull ConstraintLayout panel,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.iconView = iconView;
    this.panel = panel;
    this.titleView = titleView;
  }

  private View rootView() {
    return getRoot();
  }

  /** The box view of the layout, as box in its users. */
  @NonNull
  public android.widget.LinearLayout getBox() {
    // Unlike bind, this uses an R.id constant rather than a numeric literal and repeats the child
    // search on every call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box);
  }

  /** The main_box view of the layout, as mainBox in its users. */
  @NonNull
  public android.widget.LinearLayout getMainBox() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.main_box);
  }

  /** The titleView view, as its users name it (tvTitle). */
  @NonNull
  public android.widget.TextView getTvTitle() {
    return titleView;
  }

  /** The iconView view, as its users name it (ivImage). */
  @NonNull
  public ImageView getIvImage() {
    return iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362009;
      // Same id literal as the icon container in HeaderItemBinding; the view must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = 2131362693;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root cannot be found by id, because findChildViewById only searches below it, so it is
      // cast directly; a non-ConstraintLayout root throws ClassCastException before the title
      // check.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      id = 2131363515;
      // The only text view required; unlike HeaderItemBinding, nothing after it is checked.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // panel fills both the rootView and panel parameters.
      return new ListItemBinding(panel, iconLayout, iconView, panel,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, with attaching left to the caller's flag.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
