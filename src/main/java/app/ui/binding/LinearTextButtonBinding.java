/*
 * Binds a LinearLayout-rooted layout with a title TextView and an AppCompatButton. bind looks up
 * both by id, in order, and throws naming the first one absent. inflate builds the tree from
 * linear_text_button and hands it to bind, and the resulting fields give callers direct access to
 * the two views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearTextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  public LinearTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // titleText is checked first, then textButtonFirst. If the title is absent, id stays
    // R.id.titleText and the button is never searched for.
    missingId: {
      id = R.id.titleText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textButtonFirst;
      // The view under textButtonFirst is the one stored in the actionButton field.
      AppCompatButton textButtonFirst = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.textButtonFirst);
      if (textButtonFirst == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LinearTextButtonBinding((LinearLayout) rootView, textView, textButtonFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.linear_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
