package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root with a FlexboxLayout of tags and a count TextView, both
 * required.
 */
public final class FlexTagsBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView countText;

    public FlexTagsBinding(@NonNull LinearLayout linearLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull TextView textView) {
        this.root = linearLayout;
        this.tagsLayout = flexboxLayout;
        this.countText = textView;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static FlexTagsBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.tagsLayout;
        // A null result means the ID is missing. The cast throws if tagsLayout names a view that
        // is not a FlexboxLayout.
        FlexboxLayout tagsLayout = (FlexboxLayout)S1_2.h(R.id.tagsLayout, view);
        if (tagsLayout != null) {
            missingId = R.id.countText;
            TextView countText = (TextView)S1_2.h(R.id.countText, view);
            if (countText != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new FlexTagsBinding((LinearLayout)view, tagsLayout, countText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
