package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * A row under a LinearLayout root. All five children are required and all are kept.
 */
public final class ToolbarRowBinding implements ViewBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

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
        ImageButton imageButton = (ImageButton) SharedHelpers.findChildViewById(id, view);
        if (imageButton != null) {
            id = R.id.row_icon;
            ImageView imageView = (ImageView) SharedHelpers.findChildViewById(id, view);
            if (imageView != null) {
                id = R.id.subtitle_inline;
                TextView textView = (TextView) SharedHelpers.findChildViewById(id, view);
                if (textView != null) {
                    id = R.id.subtitle_text;
                    TextView textView2 = (TextView) SharedHelpers.findChildViewById(id, view);
                    if (textView2 != null) {
                        id = R.id.timer_text;
                        TextView textView3 = (TextView) SharedHelpers.findChildViewById(id, view);
                        if (textView3 != null) {
                            // The root is cast directly, so the bound view must be a LinearLayout.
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
}
