/*
 * Binds the icon_text_row_2 layout: bind finds an image and two text views under a LinearLayout
 * root in a fixed order, throws a NullPointerException naming the first missing ID, and the
 * constructor keeps them in final fields. inflate creates the tree, attaches it only on request,
 * and delegates to bind.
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

public final class IconTextRowBinding2 implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public IconTextRowBinding2(@NonNull LinearLayout root, @NonNull ImageView icon,
                                @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static IconTextRowBinding2 bind(@NonNull View rootView) {
        // The order is icon, title, subtitle, so the first absent one in that order is the one
        // reported.
        int id = 2131362692;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363453;
        // This is the same ID SingleTextBinding4 binds as its only text view.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363500;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast to LinearLayout happens only after all three lookups succeed.
        return new IconTextRowBinding2((LinearLayout) rootView, icon, titleText, subtitleText);
    }

    @NonNull
    public static IconTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root; the parent is used only for layout params
        // here.
        View root = inflater.inflate(R.layout.icon_text_row_2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
