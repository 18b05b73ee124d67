package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout card with two LinearLayouts, two icons and three text views. All
 * seven are required.
 */
public final class DetailCardBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    public DetailCardBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View view) {
        // Tracks the lookup in progress through seven nested checks. Only the first missing ID is
        // ever reported, so fixing one may expose the next.
        int missingId;
        missingId = R.id.topLayout;
        LinearLayout topLayout = (LinearLayout)S1_2.h(R.id.topLayout, view);
        if (topLayout != null) {
            missingId = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout)S1_2.h(R.id.bottomLayout, view);
            if (bottomLayout != null) {
                missingId = R.id.leftIcon;
                ImageView leftIcon = (ImageView)S1_2.h(R.id.leftIcon, view);
                if (leftIcon != null) {
                    missingId = R.id.rightIcon;
                    ImageView rightIcon = (ImageView)S1_2.h(R.id.rightIcon, view);
                    if (rightIcon != null) {
                        // The title field is found under cardTitleText, not titleText, so renaming
                        // titleText in a layout does not reach this field.
                        missingId = R.id.cardTitleText;
                        TextView titleText = (TextView)S1_2.h(R.id.cardTitleText, view);
                        if (titleText != null) {
                            missingId = R.id.subtitleText;
                            TextView subtitleText = (TextView)S1_2.h(R.id.subtitleText, view);
                            if (subtitleText != null) {
                                // detailText is read from the emptyText ID, so the layout must
                                // keep that ID on the detail view.
                                missingId = R.id.emptyText;
                                TextView detailText = (TextView)S1_2.h(R.id.emptyText, view);
                                if (detailText != null) {
                                    return new DetailCardBinding((ConstraintLayout)view, topLayout, bottomLayout, leftIcon, rightIcon, titleText, subtitleText, detailText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup. The message carries the full resource name in
        // package:type/entry form.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
