/*
 * Wraps a row holding an icon image and a text label under a LinearLayout root. inflate builds
 * item_icon_text and passes the root to bind, which requires both children and throws, naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ItemIconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public ItemIconTextBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
                               @NonNull final TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * icon is searched before label, so with both missing the exception names icon. Because id is
     * written before each lookup, the message always matches the search that failed rather than
     * the last one that succeeded.
     */
    @NonNull
    public static ItemIconTextBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            final TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }
            // A root of any class other than LinearLayout fails this cast with ClassCastException,
            // even after both children were found.
            return new ItemIconTextBinding((LinearLayout) rootView, icon, label);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
