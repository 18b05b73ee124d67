/*
 * Wraps the ConstraintLayout root of wish_list_button without exposing any child; inflate builds
 * the tree, and bind checks and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavo.android.R;

/**
 * The wish list button.
 */
public final class WishListButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public WishListButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wish_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListButtonBinding bind(@NonNull View rootView) {
    // A null cast to ConstraintLayout would pass silently, so this check is what keeps rootView
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WishListButtonBinding((ConstraintLayout) rootView);
  }
}
