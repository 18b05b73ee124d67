/*
 * Wraps the image_caption layout, whose ConstraintLayout root holds one image view and one text
 * view. inflate builds the layout and hands it to bind. bind finds the image first, then the text,
 * and throws naming the first one absent, so a binding from bind holds both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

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
        // Starts at the image's ID so that a null image is reported by its resource name; it moves
        // to the text's ID only after the image is found.
        int missingId = 2131362618;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362618);
        if (imageView != null) {
            missingId = 2131363520;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363520);
            if (textView != null) {
                // The root is cast last, so a root that is not a ConstraintLayout fails only after
                // both children were found.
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

    @NonNull
    public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself rather than the parent; attaching,
        // if asked, is done below.
        View root = inflater.inflate(R.layout.image_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
