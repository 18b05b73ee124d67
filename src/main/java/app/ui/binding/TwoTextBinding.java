package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Holds two TextViews and has no bind method. b() returns primaryText, so secondaryText is
 * reachable only through its field.
 */
public final class TwoTextBinding implements a_2 {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public TwoTextBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    @NonNull
    public View b() {
        return primaryText;
    }

}
