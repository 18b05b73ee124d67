/*
 * Binds the detail_row layout: bind looks up six required children under a LinearLayout root, a
 * nested LinearLayout, an image and four text views, in a fixed order, throwing a
 * NullPointerException with the resource name of the first one missing, and the constructor stores
 * them in final fields. The inflate overloads inflate the layout, attach it to the parent only on
 * request, and then call bind on the inflated root.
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

public final class DetailRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    /**
     * A LinearLayout nested inside root and found by ID; it cannot be root itself, because
     * findChildViewById does not match the view it starts from.
     */
    @NonNull public final LinearLayout rowLayout;
    @NonNull public final ImageView icon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView captionText;

    public DetailRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout rowLayout, @NonNull ImageView icon,
                             @NonNull TextView titleText, @NonNull TextView subtitleText,
                             @NonNull TextView valueText, @NonNull TextView captionText) {
        this.root = root;
        this.rowLayout = rowLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
        // The order is row layout, icon, then the four texts; with several absent, only the first
        // is reported.
        int id = 2131362037;
        LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rowLayout == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362693;
        // This is the ID GuidedPanelBinding binds as its image; any ImageView under it is
        // accepted.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363460;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363498;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363507;
        // The value and caption IDs are the ones LabelPairBinding binds as its title and subtitle,
        // so the same IDs carry different field names in the two classes.
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363515;
        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root is cast to LinearLayout only after all six lookups pass.
        return new DetailRowBinding((LinearLayout) rootView, rowLayout, icon, titleText, subtitleText, valueText, captionText);
    }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, not the parent, so bind searches the detail_row
        // tree.
        View root = inflater.inflate(R.layout.detail_row, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
