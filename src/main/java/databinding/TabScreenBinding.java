/*
 * Holds typed references to a tab page's root ConstraintLayout and its FrameLayout. inflate builds
 * the layout, adds it to parent only when asked, and passes it to bind, which requires that one
 * child and throws NullPointerException with its resource name when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * A tab page; the nested screen stack is hosted in its stack frame.
 */
public final class TabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout stack;

  public TabScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout stack) {
    this.rootView = rootView;
    this.stack = stack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds the page detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the page itself rather than parent;
    // attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, id still holds R.id.stack when the error is
      // thrown.
      id = R.id.stack;
      FrameLayout stack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stack == null) {
        break missingId;
      }

      return new TabScreenBinding((ConstraintLayout) rootView, stack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
