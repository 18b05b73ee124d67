package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The primary TextView itself is the root. There is no bind method, so callers pass both views to
 * the constructor.
 */
public final class TextPairBinding2 implements ViewBinding {
    @NonNull public final TextView root;
    @NonNull public final TextView secondaryText;

    public TextPairBinding2(@NonNull TextView primary, @NonNull TextView secondary) {
        this.root = primary;
        this.secondaryText = secondary;
    }

    @Override @NonNull public final View getRoot() { return root; }
}
