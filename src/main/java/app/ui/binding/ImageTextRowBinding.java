/*
 * Binds the item_title_label_button layout, whose LinearLayout root holds an image view and three
 * text views. bind searches for these four in a fixed order: the image, then firstText, secondText
 * and thirdText. It stops at the first absent one with a NullPointerException naming it, and
 * otherwise returns an instance with all fields set. Both inflate methods end in bind.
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

public final class ImageTextRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Keeps the views exactly as passed; nothing here checks that they belong to one layout.
     */
    public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View view) {
        // Example: if firstText is absent, missingId has moved from the image's ID to 2131363438
        // before that lookup, and the thrown message carries that ID's resource name.
        int missingId = 2131363058;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363058);
        if (imageView != null) {
            missingId = 2131363438;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363438);
            if (firstText != null) {
                missingId = 2131363465;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363465);
                if (secondText != null) {
                    missingId = 2131363529;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363529);
                    if (thirdText != null) {
                        return new ImageTextRowBinding((LinearLayout) view, imageView, firstText, secondText, thirdText);
                    }
                }
            }
        }
        // Throwing instead of returning null means an instance made by bind never holds null in
        // its @NonNull fields.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it only supplies layout params here; the view is added to it
        // below if asked.
        View root = inflater.inflate(R.layout.item_title_label_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
