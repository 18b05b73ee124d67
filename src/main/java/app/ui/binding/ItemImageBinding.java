package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a single image inside a LinearLayout row.
 */
public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    public ItemImageBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull final View rootView) {
        int id;
        // With one lookup, leaving the block always means imageView was missing, and the exception
        // below names that ID.
        missingId: {
            id = R.id.imageView;
            final ImageView imageView = (ImageView) SharedHelpers.findChildViewById(R.id.imageView, rootView);
            if (imageView == null) {
                break missingId;
            }
            return new ItemImageBinding((LinearLayout) rootView, imageView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
