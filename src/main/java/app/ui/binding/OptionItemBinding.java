/*
 * Binds one option row, giving access to the image that marks the row as chosen. inflate creates
 * the row and passes it to bind, which requires that image and a LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * An option row; selected marks the chosen one.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image marking the chosen row. It is always present in a bound row, so selection is shown by
   * changing this view, not by adding or removing it.
   */
  @NonNull
  public final ImageView selected;

  public OptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected;
      // The only lookup, so a break here is the sole way to reach the error below.
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new OptionItemBinding((LinearLayout) rootView, selected);
    }
    // The message carries the full resource name of the selected id, found through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
