package ui.bindings;

import views.SwitchView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the root view of an inflated layout and its switch.
 */
public final class SwitchBinding implements T0.a_2 {
    @NonNull
    public final SwitchView view;
    @NonNull
    public final SwitchCompat toggle;

    public SwitchBinding(@NonNull SwitchView view, @NonNull SwitchCompat toggle) {
        this.view = view;
        this.toggle = toggle;
    }

    /**
     * Returns the root view passed to the constructor; the toggle is kept separately for callers
     * that need it.
     */
    @Override
    @NonNull
    public final View b() {
        return view;
    }

}
