package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for an icon beside a label. The field names match ItemPreviewBinding, but the root here
 * is a LinearLayout.
 */
public final class ItemIconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public ItemIconTextBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
                               @NonNull final TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconTextBinding bind(@NonNull final View rootView) {
        int id;
        // icon is looked up before label. When the block is left early, id always names the lookup
        // that failed.
        missingId: {
            id = R.id.icon;
            final ImageView icon = (ImageView) SharedHelpers.findChildViewById(R.id.icon, rootView);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            final TextView label = (TextView) SharedHelpers.findChildViewById(R.id.label, rootView);
            if (label == null) {
                break missingId;
            }
            return new ItemIconTextBinding((LinearLayout) rootView, icon, label);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
