package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Binding for a LinearLayout root holding a nested image-and-text item and a container
 * LinearLayout.
 */
public final class ImageCardBinding implements ViewBinding {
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

  private View rootView() {
    return getRoot();
  }

  /** The content_box view of the layout, as contentBox in its users. */
  @NonNull
  public android.widget.LinearLayout getContentBox() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.content_box);
  }

  /** The iv_icon view of the layout, as ivIcon in its users. */
  @NonNull
  public android.widget.ImageView getIvIcon() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_icon);
  }

  /** The left view of the layout, as left in its users. */
  @NonNull
  public android.widget.LinearLayout getLeft() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.left);
  }

  /** The name_text view of the layout, as nameText in its users. */
  @NonNull
  public android.widget.TextView getNameText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.name_text);
  }

  /** The right view of the layout, as right in its users. */
  @NonNull
  public android.widget.LinearLayout getRight() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.right);
  }

  /** The header view of the layout, as header in its users. */
  @NonNull
  public android.widget.TextView getHeader() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.header);
  }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View view) {
        int missingId;
        missingId = R.id.imageItemBinding;
        View imageitembinding = ViewBindings.findChildViewById(view, R.id.imageItemBinding);
        if (imageitembinding != null) {
            // Binding the item here can throw early, naming iconImage or labelText, before the
            // container is checked.
            ImageTextItemBinding imageItemBinding = ImageTextItemBinding.bind(imageitembinding);
            missingId = R.id.container;
            LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, R.id.container);
            if (container != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new ImageCardBinding((LinearLayout)view, imageItemBinding, container);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
