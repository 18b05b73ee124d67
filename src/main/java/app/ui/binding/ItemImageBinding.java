/*
 * Holds a single ImageView found inside a LinearLayout row, built by bind from an existing view or
 * by inflate from item_image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    public ItemImageBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With only one required child, the labeled block exits early only when imageView is absent,
     * and the exception then names R.id.imageView.
     */
    @NonNull
    public static ItemImageBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }
            return new ItemImageBinding((LinearLayout) rootView, imageView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind always receives the item's own root
        // rather than parent.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
