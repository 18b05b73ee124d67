/*
 * Wraps the view_row layout: a LinearLayout root, a plain View found under dividerView and a
 * TextView found under countText. bind checks both by id and throws naming the first one absent; a
 * further view under the combo id has no field and is searched for each time getCombo runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ViewRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView valueText;

    public ViewRowBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull TextView textView) {
        this.root = linearLayout;
        this.dividerView = view;
        this.valueText = textView;
    }

  /**
   * Gives getCombo the same root the fields were bound from.
   */
  private View rootView() {
    return getRoot();
  }

  /** The combo view of the layout, as combo in its users. */
  @NonNull
  public android.view.View getCombo() {
    // The lookup repeats on every call; the result is not kept in a field.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo);
  }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewRowBinding bind(@NonNull View view) {
        int missingId;
        // Set before each lookup so the failure path reports the first absent id, dividerView
        // before countText.
        missingId = R.id.dividerView;
        View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
        if (dividerView != null) {
            missingId = R.id.countText;
            // valueText is found under the countText id, so the field name and the id differ.
            TextView valueText = (TextView)ViewBindings.findChildViewById(view, R.id.countText);
            if (valueText != null) {
                // Reached only when both children exist; the root must be a LinearLayout for the
                // cast.
                return new ViewRowBinding((LinearLayout)view, dividerView, valueText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with dividerView found and countText absent, missingId holds countText's id
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the view_row root itself for bind; addView attaches it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
