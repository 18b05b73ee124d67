package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout root holding two column layouts, an icon and a text view. All four
 * children are required.
 */
public final class ThreeColumnBinding implements ViewBinding {

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLayout;

    public ThreeColumnBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.leftColumn = linearLayout2;
        this.rightColumn = linearLayout3;
        this.iconView = imageView;
        this.labelText = textView;
    }

    @NonNull
    public static ThreeColumnBinding bind(@NonNull View view) {
        int id = R.id.left_column;
        LinearLayout linearLayout = (LinearLayout) SharedHelpers.findChildViewById(id, view);
        if (linearLayout != null) {
            id = R.id.right_column;
            LinearLayout linearLayout2 = (LinearLayout) SharedHelpers.findChildViewById(id, view);
            if (linearLayout2 != null) {
                id = R.id.status_icon;
                ImageView imageView = (ImageView) SharedHelpers.findChildViewById(id, view);
                if (imageView != null) {
                    id = R.id.subtitle_text;
                    TextView textView = (TextView) SharedHelpers.findChildViewById(id, view);
                    if (textView != null) {
                        // The view passed to bind must itself be the LinearLayout, since it is
                        // cast rather than searched.
                        return new ThreeColumnBinding((LinearLayout) view, linearLayout, linearLayout2, imageView, textView);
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
