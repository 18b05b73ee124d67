package ui.bindings;

import views.LabelView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the root view of an inflated layout and its text label.
 */
public final class LabelBinding implements T0.a_2 {
    @NonNull
    public final LabelView view;
    @NonNull
    public final TextView label;

    public LabelBinding(@NonNull LabelView view, @NonNull TextView label) {
        this.view = view;
        this.label = label;
    }

    /**
     * Returns the root view passed to the constructor; the label is kept separately for direct
     * access.
     */
    @Override
    @NonNull
    public final View b() {
        return view;
    }

}
