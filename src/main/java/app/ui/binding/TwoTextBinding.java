/*
 * Wraps the two_text layout, whose root is itself a TextView. bind does no child lookups: it casts
 * the root and stores it as both primaryText and secondaryText. The inflate overloads inflate the
 * layout and then call bind.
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

public final class TwoTextBinding implements ViewBinding {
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
    public View getRoot() {
        // The TextView root is returned, the same object as primaryText.
        return primaryText;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        // Both fields receive the same TextView, so setting text through secondaryText changes the
        // same view as primaryText.
        return new TwoTextBinding(textView, textView);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the TextView root; the optional parent is joined
        // through addView only.
        View root = inflater.inflate(R.layout.two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
