/*
 * Gives typed access to the toolbar_row layout, whose root is a LinearLayout: bind requires an
 * ImageButton, an ImageView and three TextViews and stores all five with the root, so every field
 * is non-null once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ToolbarRowBinding implements ViewBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the child found under subtitle_text.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the child found under timer_text.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Holds the child found under subtitle_inline, not under a title id.
     */
    @NonNull
    public final TextView titleText;

    public ToolbarRowBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.closeButton = imageButton;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.timeText = textView3;
    }

    @NonNull
    public static ToolbarRowBinding bind(@NonNull View view) {
        int id = R.id.close_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.row_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.subtitle_inline;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.subtitle_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.timer_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The root is cast last, so a root other than a LinearLayout fails
                            // with ClassCastException after all five children were found.
                            return new ToolbarRowBinding((LinearLayout) view, imageButton, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
