package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root holding a nested image-and-text item and a container
 * LinearLayout.
 */
public final class ImageCardBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageTextItemBinding imageItemBinding;

    @NonNull
    public final LinearLayout container;

    public ImageCardBinding(@NonNull LinearLayout linearLayout, @NonNull ImageTextItemBinding viewBinding, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.imageItemBinding = viewBinding;
        this.container = linearLayout2;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.imageItemBinding;
        View imageitembinding = S1_2.h(R.id.imageItemBinding, view);
        if (imageitembinding != null) {
            // Binding the item here can throw early, naming iconImage or labelText, before the
            // container is checked.
            ImageTextItemBinding imageItemBinding = ImageTextItemBinding.bind(imageitembinding);
            missingId = R.id.container;
            LinearLayout container = (LinearLayout)S1_2.h(R.id.container, view);
            if (container != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new ImageCardBinding((LinearLayout)view, imageItemBinding, container);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
