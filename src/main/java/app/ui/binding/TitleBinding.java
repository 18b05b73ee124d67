/*
 * Wraps the title layout as a ConstraintLayout root holding one TextView. bind finds that child by
 * id and throws naming it when absent; the inflate overloads inflate the layout and then call
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public TitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        // Only one id is ever searched, so missingId always holds titleText's id when the error
        // path runs.
        int missingId;
        missingId = R.id.titleText;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText != null) {
            // The root must be a ConstraintLayout for this cast to succeed.
            return new TitleBinding((ConstraintLayout)view, titleText);
        } else {
            String missingResourceName = view.getResources().getResourceName(missingId);
            // The message carries the full resource name of titleText, found through the view's
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the title root; the parent gains it only through
        // addView.
        View root = inflater.inflate(R.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
