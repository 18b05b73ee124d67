/*
 * Binds the header layout, a ConstraintLayout holding a plain view and two image views. bind
 * resolves the three ids in a fixed order and stops at the first one not found, throwing with that
 * id's resource name. If all three are found, it passes them to the public constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A screen header with a left icon and a top icon.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any type with id header satisfies bind.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivTopIcon;

  public HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View header,
      @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivTopIcon) {
    this.rootView = rootView;
    this.header = header;
    this.ivLeftIcon = ivLeftIcon;
    this.ivTopIcon = ivTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below attaches only when asked, and then the parent
    // must not be null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      // Because of the explicit cast on the generic lookup, a non-ImageView with this id throws
      // ClassCastException instead of counting as missing.
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, header, ivLeftIcon, ivTopIcon);
    }
    // Reached only by a break, when id still holds the failed lookup; for example, a missing
    // iv_top_icon gives a message ending in :id/iv_top_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
