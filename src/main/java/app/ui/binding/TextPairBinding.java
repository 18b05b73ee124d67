/*
 * Binds a layout whose root is a single TextView and exposes that same view under several names.
 * bind stores the root as both rootView and textView. As a result, getRoot, getSecondText,
 * getSecondaryText and the textView field all refer to one object, and setting text through any of
 * them changes the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TextPairBinding implements ViewBinding {

  @NonNull public final TextView rootView;

  @NonNull public final TextView textView;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  private View rootView() {
    return getRoot();
  }

  /** The second_text view of the layout, as secondText in its users. */
  @NonNull
  public android.widget.TextView getSecondText() {
    // Returns the stored field, which bind set to the root itself, not to a child found by id.
    return textView;
  }

  /** The layout's one text, as secondaryText in its users (TextLabelItem: "only secondaryText gets a value"). */
  @NonNull
  public android.widget.TextView getSecondaryText() {
    // The same object as getSecondText and getRoot, so values written through either name
    // overwrite each other.
    return textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView root = (TextView) rootView;
    // Passing root twice is what makes textView and rootView the same object; no child lookup
    // takes place.
    return new TextPairBinding(root, root);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
