/*
 * Holds the views of a map bubble and applies a background drawable to its container. The
 * container must be assigned before applyBackground is called.
 */
package cluster;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public final class BubbleViewHolder {
    public ViewGroup container;
    public RotationLayout rotationLayout;
    public TextView textView;

    public final void applyBackground(Drawable backgroundDrawable) {
        View view = container;
        view.setBackgroundDrawable(backgroundDrawable);
        Rect rect = new Rect();
        // getPadding fills rect with the drawable's insets. Copying them onto the container keeps
        // the content inside the bubble's border.
        backgroundDrawable.getPadding(rect);
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
