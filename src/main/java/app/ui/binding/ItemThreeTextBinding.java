/*
 * Binds three stacked text views, titleText, subtitleText and detailText, under a LinearLayout.
 * inflate builds item_three_text and passes its root to bind, which requires all three and throws,
 * naming the first one missing.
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

public final class ItemThreeTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    public ItemThreeTextBinding(@NonNull final LinearLayout rootView, @NonNull final TextView titleText,
                                @NonNull final TextView subtitleText, @NonNull final TextView detailText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order. For a layout with titleText and subtitleText but no detailText,
     * id ends as R.id.detailText and the message reads "Missing required view with ID: " followed
     * by that resource's full name.
     */
    @NonNull
    public static ItemThreeTextBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.detailText;
            final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailText);
            if (detailText == null) {
                break missingId;
            }
            // Only reached when all three lookups succeeded, so every field of the new binding is
            // non-null.
            return new ItemThreeTextBinding((LinearLayout) rootView, titleText, subtitleText, detailText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThreeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by a separate addView so the returned root is the inflated
        // item itself.
        View root = inflater.inflate(R.layout.item_three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
