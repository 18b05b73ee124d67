package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a ConstraintLayout form with a nested header, a divider, an avatar image, a nested
 * content block, a details layout, four text views and a submit button. All ten are required.
 */
public final class FormBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HeaderBarBinding headerBinding;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintRootBinding contentBinding;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatButton submitButton;

    public FormBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull HeaderBarBinding viewBinding,
            @NonNull View view,
            @NonNull ImageView imageView,
            @NonNull ConstraintRootBinding viewBinding2,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.headerBinding = viewBinding;
        this.dividerView = view;
        this.avatarImage = imageView;
        this.contentBinding = viewBinding2;
        this.detailsLayout = linearLayout;
        this.nameText = textView;
        this.roleText = textView2;
        this.statusText = textView3;
        this.dateText = textView4;
        this.submitButton = appCompatButton;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @NonNull
    public static FormBinding bind(@NonNull View view) {
        // The ten lookups run in field order, and missingId always names the one in progress. Only
        // the first absent view is reported.
        int missingId;
        missingId = R.id.headerBinding;
        View headerbinding = S1_2.h(R.id.headerBinding, view);
        if (headerbinding != null) {
            // The header is bound as soon as it is found, so a view missing inside it throws
            // before the divider is checked.
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerbinding);
            missingId = R.id.dividerView;
            View dividerView = S1_2.h(R.id.dividerView, view);
            if (dividerView != null) {
                // avatarImage is looked up under the iconImage ID, the same ID
                // ImageTextItemBinding uses for its icon.
                missingId = R.id.iconImage;
                ImageView avatarImage = (ImageView)S1_2.h(R.id.iconImage, view);
                if (avatarImage != null) {
                    missingId = R.id.contentBinding;
                    View contentbinding = S1_2.h(R.id.contentBinding, view);
                    if (contentbinding != null) {
                        // The content view must be a ConstraintLayout. It is wrapped without any
                        // inner lookup.
                        ConstraintRootBinding contentBinding = new ConstraintRootBinding((ConstraintLayout)contentbinding);
                        missingId = R.id.detailsLayout;
                        LinearLayout detailsLayout = (LinearLayout)S1_2.h(R.id.detailsLayout, view);
                        if (detailsLayout != null) {
                            missingId = R.id.nameText;
                            TextView nameText = (TextView)S1_2.h(R.id.nameText, view);
                            if (nameText != null) {
                                missingId = R.id.roleText;
                                TextView roleText = (TextView)S1_2.h(R.id.roleText, view);
                                if (roleText != null) {
                                    missingId = R.id.statusText;
                                    TextView statusText = (TextView)S1_2.h(R.id.statusText, view);
                                    if (statusText != null) {
                                        // dateText is read from the subtitleText ID, which
                                        // DetailCardBinding also uses for its subtitle.
                                        missingId = R.id.subtitleText;
                                        TextView dateText = (TextView)S1_2.h(R.id.subtitleText, view);
                                        if (dateText != null) {
                                            missingId = R.id.submitButton;
                                            AppCompatButton submitButton = (AppCompatButton)S1_2.h(R.id.submitButton, view);
                                            if (submitButton != null) {
                                                // The root must be a ConstraintLayout. If it is not,
                                                // this cast throws only after every lookup has
                                                // passed.
                                                return new FormBinding((ConstraintLayout)view, headerBinding, dividerView, avatarImage, contentBinding, detailsLayout, nameText, roleText, statusText, dateText, submitButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
