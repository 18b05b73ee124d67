package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout row with a divider View and a value TextView.
 */
public final class ViewRowBinding implements a_2 {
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

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static ViewRowBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.dividerView;
        View dividerView = S1_2.h(R.id.dividerView, view);
        if (dividerView != null) {
            // valueText is found under the countText ID, the same ID FlexTagsBinding uses for its
            // count view.
            missingId = R.id.countText;
            TextView valueText = (TextView)S1_2.h(R.id.countText, view);
            if (valueText != null) {
                return new ViewRowBinding((LinearLayout)view, dividerView, valueText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
