/*
 * Wraps the LinearLayout root of layout text_image and looks up no child views; inflate builds the
 * tree, and bind checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The footer of the gift cards list (its views are set by the item that inflates it).
 */
public final class TextImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public TextImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets its layout params. It is attached by addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here. A root of another
    // class fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextImageBinding((LinearLayout) rootView);
  }
}
