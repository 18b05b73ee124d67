/*
 * Binds the text_panel layout, a ConstraintLayout root with a data container and a text item. bind
 * requires both children, checks data_layout first, and reports whichever is missing first by its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class TextPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView textListItem;

  public TextPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull TextView textListItem) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.textListItem = textListItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPanelBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the failing id reaches the message after a break.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Checked only after data_layout was found; when both are missing, the error names
      // data_layout.
      id = R.id.text_list_item;
      TextView textListItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListItem == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type shows up only once both
      // children are found.
      return new TextPanelBinding((ConstraintLayout) rootView, dataLayout, textListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the panel root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.text_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
