/*
 * Binds the screen_interlocutor_item layout, whose root is a LinearLayout. bind does no child
 * lookups and stores the root in both fields. A separate getter searches the live tree on each
 * call for a box view.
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

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Set from the same object as root in bind, so content and root always refer to one view.
   */
  @NonNull
  public final LinearLayout content;

  public LinearRootBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  private View rootView() {
    return getRoot();
  }

  /** The box view of the layout, as box in its users. */
  @NonNull
  public android.widget.LinearLayout getBox() {
    // Searched under the root on each call; bind never checks that box exists, so the tree at call
    // time decides the result.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    // The single LinearLayout fills both root and content.
    return new LinearRootBinding(linearLayout, linearLayout);
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout for the cast in bind; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.screen_interlocutor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
