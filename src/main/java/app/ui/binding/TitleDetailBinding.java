/*
 * Wraps the title_detail layout: a ConstraintLayout root, one TextView and two plain Views found
 * under leftDivider and rightDivider. bind checks the three children in order, title, left, right,
 * and throws naming the first one absent. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class TitleDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    /**
     * Stores the arguments as given; the two dividers share one type, so a direct caller must pass
     * left before right as bind does.
     */
    public TitleDetailBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull View view,
            @NonNull View view2) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.leftDivider = view;
        this.rightDivider = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TitleDetailBinding bind(@NonNull View view) {
        // Set before each lookup so the failure message names the first of the three children that
        // was not found.
        int missingId;
        missingId = R.id.titleText;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText != null) {
            missingId = R.id.leftDivider;
            // Dividers are kept as plain View, so no cast is applied and any view class under
            // these ids is accepted.
            View leftDivider = ViewBindings.findChildViewById(view, R.id.leftDivider);
            if (leftDivider != null) {
                missingId = R.id.rightDivider;
                View rightDivider = ViewBindings.findChildViewById(view, R.id.rightDivider);
                if (rightDivider != null) {
                    // Built only after all three lookups succeed; the root must be a
                    // ConstraintLayout or this cast throws.
                    return new TitleDetailBinding((ConstraintLayout)view, titleText, leftDivider, rightDivider);
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with titleText and leftDivider found but rightDivider absent, missingId
        // holds rightDivider's id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static TitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the title_detail root itself, which bind searches; attaching
        // follows only on request.
        View root = inflater.inflate(R.layout.title_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
