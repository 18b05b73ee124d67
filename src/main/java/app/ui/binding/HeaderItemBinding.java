/*
 * Binds the header item layout, a ConstraintLayout holding an icon container, an icon, a title and
 * a subtitle. bind looks up four children and uses the root itself as the panel field, so rootView
 * and panel always refer to the same object. Three getters return existing fields under the names
 * callers use. getBox and getMainBox search the tree on each call.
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

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public HeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull ImageView iconView,
      @NonNull ConstraintLayout panel, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.iconView = iconView;
    this.panel = panel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  private View rootView() {
    return getRoot();
  }

  /** The box view of the layout, as box in its users. */
  @NonNull
  public android.widget.LinearLayout getBox() {
    // Walks the root's children on every call; nothing is cached between calls.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box);
  }

  /** The main_box view of the layout, as mainBox in its users. */
  @NonNull
  public android.widget.LinearLayout getMainBox() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.main_box);
  }

  /** The subtitleView view, as its users name it (tvSubTitle). */
  @NonNull
  public android.widget.TextView getTvSubTitle() {
    return subtitleView;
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
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362009;
      // Cast to LinearLayout at once, so a view of another class under this id throws
      // ClassCastException instead of the missing-view report.
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131362693;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The panel is not searched for, because findChildViewById only looks below the root and
      // could never return it. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the title and subtitle checks.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      id = 2131363515;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The subtitle id is numerically lower than the title id but is checked after it, so when
      // both are missing the title's id, 2131363515, is the one reported.
      id = 2131363507;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // panel is passed twice, as rootView and as panel, so both fields hold the bound root.
      return new HeaderItemBinding(panel, layoutContainer, iconView, panel,
          titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
