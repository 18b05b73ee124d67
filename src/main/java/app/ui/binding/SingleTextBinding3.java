/*
 * Wraps the single_text_3 layout, whose root is itself a TextView and the only view bound. bind
 * casts the root directly with no child lookups, and the inflate overloads inflate the layout and
 * then call bind.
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

public final class SingleTextBinding3 implements ViewBinding {
    @NonNull
    public final TextView messageText;

    public SingleTextBinding3(@NonNull TextView textView) {
        this.messageText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The TextView is the root, so getRoot returns the same object as messageText.
        return messageText;
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull View rootView) {
        // Null is reported under the name rootView, since there is no child id to name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a TextView or this cast fails with ClassCastException.
        return new SingleTextBinding3((TextView) rootView);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the TextView root bind expects.
        View root = inflater.inflate(R.layout.single_text_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
