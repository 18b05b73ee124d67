package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout root with an icon ImageView and a label TextView, both required.
 */
public final class ImageTextItemBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public ImageTextItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.iconImage = imageView;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View view) {
        int missingId;
        // Updated before each lookup so the exception reports the first missing ID. The icon is
        // checked before the label.
        missingId = R.id.iconImage;
        ImageView iconImage = (ImageView)S1_2.h(R.id.iconImage, view);
        if (iconImage != null) {
            missingId = R.id.labelText;
            TextView labelText = (TextView)S1_2.h(R.id.labelText, view);
            if (labelText != null) {
                return new ImageTextItemBinding((ConstraintLayout)view, iconImage, labelText);
            }
        }
        // Reached on any null lookup, so no binding is returned with a null field.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
