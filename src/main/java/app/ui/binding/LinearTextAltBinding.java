/*
 * Binds a layout whose root is a LinearLayout with one required TextView, found under the
 * titleText id and kept as textView. inflate builds the tree from linear_text_alt and delegates to
 * bind. bind throws an exception naming the id if the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearTextAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextAltBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextAltBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block or id variable. The id is named directly in the
    // error path.
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titleText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast.
    return new LinearTextAltBinding((LinearLayout) rootView, textView);
  }

  @NonNull
  public static LinearTextAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root. When attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.linear_text_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
