/*
 * Holds the views of the view_1212_main_step2 layout: a ConstraintLayout root with three
 * LinearLayouts, two AppCompatButtons, two included text-input layouts, an image and two texts.
 * bind checks ten children in a fixed order and binds each text-input include through
 * TextInputBinding.bind as soon as it is found. It throws a NullPointerException naming the first
 * absent view. Instances come from inflate or bind, and all fields are final.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class MainScreenBinding2 implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    /**
     * The binding of an included text-input layout, not the view itself; that layout's views are
     * reached through the TextInputBinding.
     */
    @NonNull
    public final TextInputBinding firstInput;

    @NonNull
    public final TextInputBinding secondInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Parameters follow the field order, and bind passes the views positionally in the order it
     * found them.
     */
    public MainScreenBinding2(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull TextInputBinding firstInput, @NonNull TextInputBinding secondInput, @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static MainScreenBinding2 bind(@NonNull View view) {
        // Lookups run through the three layouts, the two buttons, the two inputs, the image and
        // then the texts. Example: if secondInput is absent, missingId was last set to 2131362647
        // and that resource name ends up in the message, after firstInput has already been bound.
        int missingId = 2131362020;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362020);
        if (firstLayout != null) {
            missingId = 2131362024;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362024);
            if (secondLayout != null) {
                missingId = 2131362035;
                LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362035);
                if (thirdLayout != null) {
                    missingId = 2131362069;
                    // This ID is cast to other view types in DetailCardBinding2 and
                    // InfoGridBinding; here the layout must hold an AppCompatButton at it.
                    AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362069);
                    if (firstButton != null) {
                        missingId = 2131362096;
                        AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362096);
                        if (secondButton != null) {
                            missingId = 2131362646;
                            View firstInputView = ViewBindings.findChildViewById(view, 2131362646);
                            if (firstInputView != null) {
                                // Binding the include right away means TextInputBinding.bind runs
                                // before the remaining lookups.
                                TextInputBinding firstInput = TextInputBinding.bind(firstInputView);
                                missingId = 2131362647;
                                View secondInputView = ViewBindings.findChildViewById(view, 2131362647);
                                if (secondInputView != null) {
                                    TextInputBinding secondInput = TextInputBinding.bind(secondInputView);
                                    missingId = 2131362707;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362707);
                                    if (imageView != null) {
                                        missingId = 2131363513;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363513);
                                        if (firstText != null) {
                                            missingId = 2131363515;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363515);
                                            if (secondText != null) {
                                                // Reached only when all ten lookups succeeded.
                                                return new MainScreenBinding2((androidx.constraintlayout.widget.ConstraintLayout) view, firstLayout, secondLayout, thirdLayout, firstButton, secondButton, firstInput, secondInput, imageView, firstText, secondText);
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
        // Only a null lookup gets here; the message uses the resource name, not the raw ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the new root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout root for bind, whatever parent is
        // given.
        View root = inflater.inflate(R.layout.view_1212_main_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
