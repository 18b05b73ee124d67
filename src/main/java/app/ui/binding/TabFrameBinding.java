/*
 * Binds layout tab_frame: bind finds a FrameLayout and a LinearLayout under a LinearLayout root
 * and stores them as container and bar. If either is missing, bind throws a NullPointerException
 * with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The main screen's tab frame: the container of the selected tab's screen and the bar of tab buttons
 * (layout tab_frame, used by app/tabs/TabFrameView).
 */
public final class TabFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id section_frame.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Bound to the view with id section_content; the field and id names differ, so search by id when
   * editing the layout.
   */
  @NonNull
  public final LinearLayout bar;

  public TabFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout bar) {
    this.rootView = rootView;
    this.container = container;
    this.bar = bar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params, then attached by addView only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // section_frame is tried first, so if both ids are missing the message names section_frame.
      id = R.id.section_frame;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.section_content;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new TabFrameBinding((LinearLayout) rootView, container, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
