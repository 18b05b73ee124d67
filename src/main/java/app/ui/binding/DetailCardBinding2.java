/*
 * Holds typed references to the views of the detail_card_2 layout: a LinearLayout root, a nested
 * progress-state binding, an image button, an image and six text views. Callers get an instance
 * from inflate, which builds the layout and then calls bind, or from bind on a root that is
 * already inflated. bind looks each child up by ID in a fixed order and throws on the first one
 * absent, so an instance from bind has every field set. The get methods return the same objects as
 * the public fields under other names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DetailCardBinding2 implements ViewBinding {

    /**
     * The view bind received, cast to LinearLayout; getRoot returns this object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A binding for an included layout rather than a plain view, built by
     * ProgressStateBinding.bind from the child found under the root.
     */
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

    /**
     * Stores the references as given and checks nothing; bind is the path that ensures each one
     * was found, so direct callers must pass views of the same layout themselves.
     */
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

    /** The stock alert card's views (WishListProductItem3) under the names it reads them by: its add-to-basket
     * button (the progress state, the DynamicButton's binding), its delete button and picture, then its texts in
     * this binding's order: availability, colour, name, notice, price, size. */
    @NonNull
    public ProgressStateBinding getAddToBasketButton() { return progressState; }

    @NonNull
    public ImageButton getBtnDelete() { return imageButton; }

    @NonNull
    public ImageView getIvImage() { return imageView; }

    @NonNull
    public TextView getTvAvailability() { return firstText; }

    /**
     * Like every getter here, returns a stored field, so repeated calls give the same view and run
     * no lookup.
     */
    @NonNull
    public TextView getSubtitleText() { return secondText; }

    @NonNull
    public TextView getValueText() { return thirdText; }

    @NonNull
    public TextView getLabelText() { return fourthText; }

    @NonNull
    public TextView getStatusText() { return fifthText; }

    @NonNull
    public TextView getFooterText() { return sixthText; }

    /**
     * Expects the inflated root of this layout and searches below it. The root is cast to
     * LinearLayout only at the end, so a root of another type fails with ClassCastException after
     * all lookups succeed.
     */
    @NonNull
    public static DetailCardBinding2 bind(@NonNull View view) {
        // missingId holds the ID of the lookup in progress, because each step sets it before
        // searching, so when a lookup returns null the exception below names that view. For
        // example, if the image view is absent, missingId was last set to 2131362693 and that
        // resource name is reported.
        int missingId = 2131361894;
        View progressStateView = ViewBindings.findChildViewById(view, 2131361894);
        if (progressStateView != null) {
            // The include is bound as soon as it is found, before the button is searched, so its
            // own bind runs even when a later view turns out to be absent.
            ProgressStateBinding progressState = ProgressStateBinding.bind(progressStateView);
            missingId = 2131362069;
            // The cast assumes this layout's type for the ID; a view of another type fails here
            // with ClassCastException instead of the missing-view error.
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362069);
            if (imageButton != null) {
                missingId = 2131362693;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362693);
                if (imageView != null) {
                    missingId = 2131363428;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363428);
                    if (firstText != null) {
                        missingId = 2131363431;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363431);
                        if (secondText != null) {
                            missingId = 2131363453;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363453);
                            if (thirdText != null) {
                                missingId = 2131363474;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131363474);
                                if (fourthText != null) {
                                    missingId = 2131363483;
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131363483);
                                    if (fifthText != null) {
                                        missingId = 2131363502;
                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131363502);
                                        if (sixthText != null) {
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
        // Reached only when a lookup returned null. getResourceName turns the ID into its resource
        // name for the message, and the failure is raised as a NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DetailCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params, and the call returns the layout's own root instead of the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.detail_card_2, parent, false);
        if (attachToParent) {
            // Attaching by hand leaves the returned root unchanged; parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        // The new root goes through the same checks as bind, so a layout lacking any required view
        // throws here.
        return bind(root);
    }
}
