/*
 * Binds layout be_notified, whose ConstraintLayout root holds one required button with id
 * btn_be_notified. inflate builds the view tree and passes its root to bind. bind returns the
 * binding, or throws when the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * The home feed's be-notified item: its button (layout be_notified, used by app/feed/BeNotifiedItem.kt).
 */
public final class BackgroundView implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBeNotified;

  /**
   * The constructor is private, so an instance only comes from bind or the inflate overloads, and
   * its button has always been found.
   */
  private BackgroundView(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBeNotified) {
    this.rootView = rootView;
    this.btnBeNotified = btnBeNotified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.be_notified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundView bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.btn_be_notified;
      // The generic lookup takes AppCompatButton from the variable, so no cast is written. A view
      // of another type under this id fails at this assignment with ClassCastException.
      AppCompatButton btnBeNotified = ViewBindings.findChildViewById(rootView, id);
      if (btnBeNotified == null) {
        break missingId;
      }

      return new BackgroundView((ConstraintLayout) rootView, btnBeNotified);
    }
    // getResourceName turns the int id into its package-qualified name, ending in
    // :id/btn_be_notified, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
