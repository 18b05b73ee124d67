/*
 * Wraps the fragment_movable_grid_view_card layout as a ConstraintLayout root with one ImageView
 * and one label TextView. bind checks both children by id and throws naming the first absent one,
 * and both inflate overloads finish by calling bind on the freshly inflated root.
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

public final class ImageTextItemBinding implements ViewBinding {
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
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View view) {
        // Updated before each lookup so the message after the checks reports the id that was
        // searched for when the lookup came back null.
        int missingId;
        missingId = R.id.iconImage;
        ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iconImage);
        if (iconImage != null) {
            missingId = R.id.labelText;
            TextView labelText = (TextView)ViewBindings.findChildViewById(view, R.id.labelText);
            if (labelText != null) {
                // The root must be a ConstraintLayout; another root class fails this cast.
                return new ImageTextItemBinding((ConstraintLayout)view, iconImage, labelText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with iconImage present and labelText absent, missingId is labelText's id
        // and the exception message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root rather than the parent;
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.fragment_movable_grid_view_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
