/*
 * Wraps the detail_card layout: a ConstraintLayout root holding two LinearLayouts, two ImageViews
 * and three TextViews, each checked and stored once by bind. Three further views are not held in
 * fields; their getters search the root's children on every call. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, then run bind, so an instance returned by
 * bind or inflate has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DetailCardBinding implements ViewBinding {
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

    /**
     * Arguments are stored in the order given without checks; a caller building an instance
     * directly must pass the two LinearLayouts, two ImageViews and three TextViews in the same
     * order bind does, since same-typed parameters can be swapped silently.
     */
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

  /**
   * Routes the lazy getters through getRoot, so they search the same root the fields were bound
   * from.
   */
  private View rootView() {
    return getRoot();
  }

  /** The box_options view of the layout, as boxOptions in its users. */
  @NonNull
  public android.view.View getBoxOptions() {
    // The lookup runs on every call and nothing is cached, so repeated calls repeat the child
    // search.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box_options);
  }

  /** The iv_image view of the layout, as ivImage in its users. */
  @NonNull
  public android.widget.ImageView getIvImage() {
    // Like the other lazy getters, the ImageView type comes from the generic return of
    // findChildViewById; a view of another class under iv_image fails with ClassCastException
    // here.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_image);
  }

  /** The tv_sub_title view of the layout, as tvSubTitle in its users. */
  @NonNull
  public android.widget.TextView getTvSubTitle() {
    // Searches the root's children again on each call for the tv_sub_title id, separate from the
    // subtitleText field found in bind.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_sub_title);
  }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View view) {
        // Seven lookups run in a fixed nested order; each sets missingId first so a failure at any
        // depth reports that step's id.
        int missingId;
        missingId = R.id.topLayout;
        LinearLayout topLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.topLayout);
        if (topLayout != null) {
            missingId = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.bottomLayout);
            if (bottomLayout != null) {
                missingId = R.id.leftIcon;
                ImageView leftIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.leftIcon);
                if (leftIcon != null) {
                    missingId = R.id.rightIcon;
                    ImageView rightIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.rightIcon);
                    if (rightIcon != null) {
                        missingId = R.id.cardTitleText;
                        // The field name and the id differ here: titleText comes from
                        // cardTitleText, and below detailText comes from emptyText, so renaming
                        // either id in the layout must be matched in these lookups.
                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.cardTitleText);
                        if (titleText != null) {
                            missingId = R.id.subtitleText;
                            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subtitleText);
                            if (subtitleText != null) {
                                missingId = R.id.emptyText;
                                TextView detailText = (TextView)ViewBindings.findChildViewById(view, R.id.emptyText);
                                if (detailText != null) {
                                    // Only reached when all seven children were found; the root
                                    // itself must be a ConstraintLayout or this cast throws.
                                    return new DetailCardBinding((ConstraintLayout)view, topLayout, bottomLayout, leftIcon, rightIcon, titleText, subtitleText, detailText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with topLayout, bottomLayout and both icons present but cardTitleText
        // absent, missingId holds cardTitleText's id, the two remaining lookups never run, and the
        // message names cardTitleText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root that bind searches;
        // attaching happens afterwards, and only on request.
        View root = inflater.inflate(R.layout.detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
