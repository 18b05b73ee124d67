/*
 * Binds an item layout rooted in a ConstraintLayout holding four TextViews and one ImageView, all
 * under ar-prefixed ids. bind finds them in order, stops at the first one absent and names it in
 * an exception, then calls the constructor. inflate builds the tree from item_spec and delegates
 * to bind. Five getters look up further children by id on each call instead of storing them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FourTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arTextView;

  @NonNull
  public final TextView arTextView1;

  @NonNull
  public final ImageView arImageView;

  @NonNull
  public final TextView arTextView2;

  @NonNull
  public final TextView arTextView3;

  /**
   * The constructor takes the image first and the root last, which differs from the field order.
   * bind passes arguments in this same order, so any new call must follow the parameter list
   * rather than the field list.
   */
  public FourTextImageBinding(@NonNull ImageView arImageView, @NonNull TextView arTextView,
      @NonNull TextView arTextView1, @NonNull TextView arTextView2,
      @NonNull TextView arTextView3, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.arTextView = arTextView;
    this.arTextView1 = arTextView1;
    this.arImageView = arImageView;
    this.arTextView2 = arTextView2;
    this.arTextView3 = arTextView3;
  }

  /**
   * Root that the five getters search from, obtained through getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The footer_text view of the layout, as footerText in its users. */
  @NonNull
  public android.widget.TextView getFooterText() {
    // No caching: each call repeats the search under the root and casts the result to TextView.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.footer_text);
  }

  /** The icon_view view of the layout, as iconView in its users. */
  @NonNull
  public android.widget.ImageView getIconView() {
    // Cast to ImageView at this point, so a view of another type under icon_view fails here.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.icon_view);
  }

  /** The status_text view of the layout, as statusText in its users. */
  @NonNull
  public android.widget.TextView getStatusText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.status_text);
  }

  /** The subtitle_text view of the layout, as subtitleText in its users. */
  @NonNull
  public android.widget.TextView getSubtitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.subtitle_text);
  }

  /** The title_text view of the layout, as titleText in its users. */
  @NonNull
  public android.widget.TextView getTitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.title_text);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The search order is arTextView, arTextView1, arImageView, arTextView2, arTextView3. Example:
   * if the first two are found but arImageView is absent, id is R.id.arImageView when the block is
   * left. The exception names it, and the last two ids are never searched.
   */
  @NonNull
  public static FourTextImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arTextView;
      TextView arTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.arTextView);
      if (arTextView == null) {
        break missingId;
      }

      id = R.id.arTextView1;
      TextView arTextView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.arTextView1);
      if (arTextView1 == null) {
        break missingId;
      }

      id = R.id.arImageView;
      ImageView arImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arImageView);
      if (arImageView == null) {
        break missingId;
      }

      id = R.id.arTextView2;
      TextView arTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.arTextView2);
      if (arTextView2 == null) {
        break missingId;
      }

      id = R.id.arTextView3;
      TextView arTextView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.arTextView3);
      if (arTextView3 == null) {
        break missingId;
      }

      // The root cast goes in the last argument and needs the layout's top element to be a
      // ConstraintLayout.
      return new FourTextImageBinding(arImageView, arTextView, arTextView1, arTextView2,
          arTextView3, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FourTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root. Attaching afterwards on request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
