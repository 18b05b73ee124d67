/*
 * Binds the dual_button_3 layout, a LinearLayout root holding two buttons, an icon and a text
 * view. bind looks up the children in a fixed order and throws a NullPointerException naming the
 * first missing ID. The textInputLayout view is required but not stored, so the constructor takes
 * only four children. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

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
    // Records the current ID so the throw after the block can name the lookup that returned null.
    int id;
    missingId: {
      id = R.id.primaryAction;
      AppCompatButton primaryAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.primaryAction);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      AppCompatButton secondaryAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.secondaryAction);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stateIcon);
      if (stateIcon == null) {
        break missingId;
      }

      // Checked for presence only; the binding does not keep it.
      id = R.id.textInputLayout;
      // The result is cast to TextView, so a view of another type under this ID throws
      // ClassCastException even though it is then discarded.
      TextView textInputLayout = (TextView) ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DualButtonBinding3((LinearLayout) rootView, primaryAction, secondaryAction,
          stateIcon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DualButtonBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag, inflate returns the layout's own root rather than the parent, which is
    // what bind expects. The addView call then attaches it only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dual_button_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
