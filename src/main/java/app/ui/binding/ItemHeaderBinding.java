/*
 * Binds a header row made of a title text and an action button under a LinearLayout root. bind is
 * also called by DialogActionsBinding on its header view, so the rules here apply to that nested
 * region too. inflate builds the lookbook_inspire_item layout and binds its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatButton actionButton;

    public ItemHeaderBinding(@NonNull final LinearLayout rootView, @NonNull final TextView title,
                             @NonNull final AppCompatButton actionButton) {
        this.rootView = rootView;
        this.title = title;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks title, then actionButton; a missing one ends the labeled block with id still set to
     * it, and getResourceName turns that id into the exception message. The root must be a
     * LinearLayout for the final cast.
     */
    @NonNull
    public static ItemHeaderBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            id = R.id.actionButton;
            final AppCompatButton actionButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
            if (actionButton == null) {
                break missingId;
            }
            return new ItemHeaderBinding((LinearLayout) rootView, title, actionButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, then added to parent
        // only on request.
        View root = inflater.inflate(R.layout.lookbook_inspire_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
