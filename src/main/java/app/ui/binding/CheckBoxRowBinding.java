package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout row with a CheckBox and its label.
 */
public final class CheckBoxRowBinding implements a_2 {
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
    public View b() {
        return root;
    }

    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.checkBox;
        CheckBox checkBox = (CheckBox)S1_2.h(R.id.checkBox, view);
        if (checkBox != null) {
            // The label field is looked up under checkBoxText, not labelText, so any layout ID
            // change must keep that name on the label.
            missingId = R.id.checkBoxText;
            TextView labelText = (TextView)S1_2.h(R.id.checkBoxText, view);
            if (labelText != null) {
                return new CheckBoxRowBinding((LinearLayout)view, checkBox, labelText);
            }
        }
        // Names whichever of the two IDs was being looked up when null came back.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
