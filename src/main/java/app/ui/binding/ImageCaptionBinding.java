package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a ConstraintLayout holding one image and one caption text view.
 */
public final class ImageCaptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ImageCaptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ImageCaptionBinding bind(@NonNull View view) {
        int missingId = 2131362618;
        ImageView imageView = (ImageView) SharedHelpers.findChildViewById(2131362618, view);
        if (imageView != null) {
            missingId = 2131363520;
            TextView textView = (TextView) SharedHelpers.findChildViewById(2131363520, view);
            if (textView != null) {
                // The root cast happens last and throws ClassCastException if the root is not a
                // ConstraintLayout.
                return new ImageCaptionBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
