/*
 * Binds a card layout whose root is a MaterialCardView holding one required message TextView,
 * which bind finds under the tvMessage id. inflate builds the tree from the card_text layout and
 * delegates to bind. getTextView searches for another text view by id each time it is called.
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

import com.google.android.material.card.MaterialCardView;
import com.misavo.android.R;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvMessage;

  public CardTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  /**
   * Root that getTextView searches from; it delegates to getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The text_view view of the layout, as textView in its users. */
  @NonNull
  public android.widget.TextView getTextView() {
    // Nothing is cached, so each call repeats the search under the root.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.text_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With only one required view, the labeled block either returns a binding or breaks with id set
   * to R.id.tvMessage. That id is then named in the exception message.
   */
  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a MaterialCardView.
      return new CardTextBinding((MaterialCardView) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself. Attaching is done afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
