package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout with two action buttons, an icon and a text view. A TextView under
 * textInputLayout must also exist, but it is not kept.
 */
public final class DualButtonBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton primaryAction;

  @NonNull
  public final AppCompatButton secondaryAction;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView textView;

  public DualButtonBinding3(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton primaryAction, @NonNull AppCompatButton secondaryAction,
      @NonNull ImageView stateIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.stateIcon = stateIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryAction;
      AppCompatButton primaryAction = (AppCompatButton) SharedHelpers.findChildViewById(R.id.primaryAction, rootView);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      AppCompatButton secondaryAction = (AppCompatButton) SharedHelpers.findChildViewById(R.id.secondaryAction, rootView);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) SharedHelpers.findChildViewById(R.id.stateIcon, rootView);
      if (stateIcon == null) {
        break missingId;
      }

      // Checked for presence only; the binding does not keep it.
      id = R.id.textInputLayout;
      // The cast still runs on this unused view, so a non-TextView under this ID throws
      // ClassCastException even though no field depends on it.
      TextView textInputLayout = (TextView) SharedHelpers.findChildViewById(R.id.textInputLayout, rootView);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) SharedHelpers.findChildViewById(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      // Arguments follow field order; the textInputLayout view is left out.
      return new DualButtonBinding3((LinearLayout) rootView, primaryAction, secondaryAction,
          stateIcon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
