package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a title and message pair under a ConstraintLayout root.
 */
public final class ItemTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    public ItemTwoTextBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView titleText,
                              @NonNull final TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTwoTextBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The titleText field is filled from the view with ID headingText, so the error for a
            // missing title names headingText.
            id = R.id.headingText;
            final TextView titleText = (TextView) SharedHelpers.findChildViewById(R.id.headingText, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.messageText;
            final TextView messageText = (TextView) SharedHelpers.findChildViewById(R.id.messageText, rootView);
            if (messageText == null) {
                break missingId;
            }
            // Reached only when both views were found.
            return new ItemTwoTextBinding((ConstraintLayout) rootView, titleText, messageText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
