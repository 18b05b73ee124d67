/*
 * Binds R.layout.text_switcher: an icon, a TextSwitcher and a counter text under a
 * ConstraintLayout root. bind finds them once and throws NullPointerException naming the first
 * absent ID. getTvLabel searches the root by the tv_label ID on each call instead of using a
 * stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TextSwitcherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A TextSwitcher holds two TextView children and swaps between them when its text is set; this
   * field refers only to the switcher itself.
   */
  @NonNull
  public final TextSwitcher messageSwitcher;

  /**
   * The counter text is the last parameter but the first field assigned, so the order of the call
   * and of the fields differ.
   */
  public TextSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextSwitcher messageSwitcher, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.iconImage = iconImage;
    this.messageSwitcher = messageSwitcher;
  }

  private View rootView() {
    return getRoot();
  }

  /** The tv_label view of the layout, as tvLabel in its users. */
  @NonNull
  public android.widget.TextView getTvLabel() {
    // Searched anew below the root on every call; nothing is cached.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_label);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitcherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362692;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363430;
      // Throws ClassCastException if the view with this ID is not a TextSwitcher.
      TextSwitcher messageSwitcher =
          (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (messageSwitcher == null) {
        break missingId;
      }

      id = 2131363453;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new TextSwitcherBinding((ConstraintLayout) rootView, iconImage, messageSwitcher,
          counterText);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only.
    View root = inflater.inflate(R.layout.text_switcher, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
