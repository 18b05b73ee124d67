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
 * Binding for a LinearLayout card with a nested progress-state binding, an image button, an image
 * and six text views.
 */
public final class DetailCardBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressStateBinding progressState;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    public DetailCardBinding2(@NonNull LinearLayout rootView, @NonNull ProgressStateBinding progressState, @NonNull ImageButton imageButton, @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
        this.rootView = rootView;
        this.progressState = progressState;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @NonNull
    public static DetailCardBinding2 bind(@NonNull View view) {
        int missingId = 2131361894;
        View progressStateView = SharedHelpers.findChildViewById(2131361894, view);
        if (progressStateView != null) {
            ProgressStateBinding progressState = ProgressStateBinding.bind(progressStateView);
            missingId = 2131362069;
            // This ID must resolve to an ImageButton in this layout. A view of another type throws
            // ClassCastException here rather than the missing-view error.
            ImageButton imageButton = (ImageButton) SharedHelpers.findChildViewById(2131362069, view);
            if (imageButton != null) {
                missingId = 2131362693;
                ImageView imageView = (ImageView) SharedHelpers.findChildViewById(2131362693, view);
                if (imageView != null) {
                    missingId = 2131363428;
                    TextView firstText = (TextView) SharedHelpers.findChildViewById(2131363428, view);
                    if (firstText != null) {
                        missingId = 2131363431;
                        TextView secondText = (TextView) SharedHelpers.findChildViewById(2131363431, view);
                        if (secondText != null) {
                            missingId = 2131363453;
                            TextView thirdText = (TextView) SharedHelpers.findChildViewById(2131363453, view);
                            if (thirdText != null) {
                                missingId = 2131363474;
                                TextView fourthText = (TextView) SharedHelpers.findChildViewById(2131363474, view);
                                if (fourthText != null) {
                                    missingId = 2131363483;
                                    TextView fifthText = (TextView) SharedHelpers.findChildViewById(2131363483, view);
                                    if (fifthText != null) {
                                        missingId = 2131363502;
                                        TextView sixthText = (TextView) SharedHelpers.findChildViewById(2131363502, view);
                                        if (sixthText != null) {
                                            // The root cast runs after every child is found. A
                                            // root that is not a LinearLayout throws
                                            // ClassCastException.
                                            return new DetailCardBinding2((LinearLayout) view, progressState, imageButton, imageView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId is that lookup's ID, turned into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Returns the root that was passed to bind.
     */
    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
