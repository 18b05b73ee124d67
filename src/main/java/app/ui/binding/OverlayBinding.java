/*
 * Gives typed access to the item_infos layout. bind requires five children under the root
 * ConstraintLayout and stores each of them. getIvArrow and getIvImage search the tree again on
 * every call for two more ImageViews that bind never checks.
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

public final class OverlayBinding implements ViewBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstLabel;

    /**
     * Holds the child found under bottom_sheet, typed only as View, so any widget class is
     * accepted for it.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondLabel;

    public OverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.overlayView = view;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View view) {
        int id = R.id.bottom_sheet;
        View sheetView = ViewBindings.findChildViewById(view, id);
        if (sheetView != null) {
            id = R.id.action_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.action_slot;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.caption_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.current_time_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // By id: action_image fills firstImage, action_slot fills secondImage,
                            // caption_text fills firstLabel and current_time_text fills
                            // secondLabel.
                            return new OverlayBinding((ConstraintLayout) view, sheetView, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The iv_arrow view of the layout, as ivArrow in its users. */
  @NonNull
  public android.widget.ImageView getIvArrow() {
    // Searched on each call rather than cached, so repeated use walks the tree each time.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_arrow);
  }

  /** The iv_image view of the layout, as ivImage in its users. */
  @NonNull
  public android.widget.ImageView getIvImage() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_image);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind sees the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
