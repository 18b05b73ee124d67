/*
 * Binds the account's opt-in list so code can reach its e-mail opt-in entry, for example to hide
 * it. bind requires that one child and a LinearLayout root, and inflate goes through bind.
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
 * The opt-ins of the account; the e-mail opt-in can be hidden.
 */
public final class OptinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under optin_email. Callers get
   * only View methods such as setVisibility without casting.
   */
  @NonNull
  public final View optinEmail;

  public OptinsBinding(@NonNull LinearLayout rootView, @NonNull View optinEmail) {
    this.rootView = rootView;
    this.optinEmail = optinEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is done below, and a null parent with
    // attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.optins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optin_email;
      // The only required child; bind fails with the missing-view error when it is absent.
      View optinEmail = ViewBindings.findChildViewById(rootView, id);
      if (optinEmail == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout.
      return new OptinsBinding((LinearLayout) rootView, optinEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
