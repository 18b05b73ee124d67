/*
 * Binds the label_pair layout: bind casts the root to LinearLayout, finds two required text views
 * under it, and throws a NullPointerException naming the first missing ID; the inflate overloads
 * create the layout, optionally attach it, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LabelPairBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public LabelPairBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static LabelPairBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a LinearLayout fails with
        // ClassCastException even when the children are present, unlike ActionCardBinding and
        // similar classes, which cast after their lookups.
        LinearLayout root = (LinearLayout) rootView;
        // Same IDs as DetailRowBinding's valueText and captionText, here stored as title and
        // subtitle.
        int id = 2131363507;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363515;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The already cast root is passed, so no second cast is needed.
        return new LabelPairBinding(root, titleText, subtitleText);
    }

    @NonNull
    public static LabelPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root; attaching below then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.label_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
