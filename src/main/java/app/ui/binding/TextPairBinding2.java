/*
 * Binds the text_pair_2 layout, whose root is a single TextView; bind checks for null, casts, and
 * stores that one view in both fields, and the inflate overloads create the layout and delegate to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class TextPairBinding2 implements ViewBinding {
    @NonNull public final TextView root;
    /**
     * When built through bind this holds the same TextView as root.
     */
    @NonNull public final TextView secondaryText;

    public TextPairBinding2(@NonNull TextView primary, @NonNull TextView secondary) {
        this.root = primary;
        this.secondaryText = secondary;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static TextPairBinding2 bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView primary = (TextView) rootView;
        // primary is passed twice, so root and secondaryText refer to one view and text set
        // through either field shows in the same place.
        return new TextPairBinding2(primary, primary);
    }

    @NonNull
    public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the TextView rather than the parent; attaching below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.text_pair_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
