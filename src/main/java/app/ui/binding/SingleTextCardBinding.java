/*
 * Binds the single_text_card layout, a ConstraintLayout root and its card title text view. bind
 * requires the cardTitle child and throws a NullPointerException naming that ID when it is absent.
 * Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class SingleTextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  public SingleTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardTitle);
      if (cardTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new SingleTextCardBinding((ConstraintLayout) rootView, cardTitle);
    }
    // Example: if cardTitle is missing, id holds R.id.cardTitle, and the message reads the prefix
    // followed by a name of the form package:id/cardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The false flag makes inflate return the card's
    // own root for bind.
    View root = inflater.inflate(R.layout.single_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
