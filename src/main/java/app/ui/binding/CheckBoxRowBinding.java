/*
 * Inflates or wraps the check_box_row layout and exposes its LinearLayout root, a CheckBox and its
 * label TextView as final fields. The static bind checks both children by id before construction,
 * and each inflate overload inflates first and then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelText;

    public CheckBoxRowBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull TextView textView) {
        this.root = linearLayout;
        this.checkBox = checkBox;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View view) {
        // Set to each id just before its lookup, so whatever value it holds when a lookup returns
        // null is the id the error message reports.
        int missingId;
        missingId = R.id.checkBox;
        CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            missingId = R.id.checkBoxText;
            TextView labelText = (TextView)ViewBindings.findChildViewById(view, R.id.checkBoxText);
            if (labelText != null) {
                // Casting the root to LinearLayout means bind accepts only a view whose class is
                // LinearLayout or a subclass of it.
                return new CheckBoxRowBinding((LinearLayout)view, checkBox, labelText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, if the CheckBox is found but checkBoxText is not, missingId was last set to
        // checkBoxText's id and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; the inflated view joins it solely
        // through the explicit addView when attachToParent is true.
        View root = inflater.inflate(R.layout.check_box_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
