package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root whose only tracked child is a nested detail block.
 */
public final class SectionBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DetailScreenBinding sectionContent;

    public SectionBinding(@NonNull LinearLayout linearLayout, @NonNull DetailScreenBinding viewBinding) {
        this.root = linearLayout;
        this.sectionContent = viewBinding;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.sectionContent;
        View sectioncontent = S1_2.h(R.id.sectionContent, view);
        if (sectioncontent != null) {
            // The nested block is bound eagerly, so its own missing views throw from
            // DetailScreenBinding.bind with their IDs.
            return new SectionBinding((LinearLayout)view, DetailScreenBinding.bind(sectioncontent));
        } else {
            String missingResourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

}
