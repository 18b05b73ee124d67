/*
 * Gives typed access to the diagnostic_send_button layout: a LinearLayout root with two nested
 * LinearLayouts and four text views. bind looks up the two layouts and then the four texts by ID
 * below the root. It builds the binding only if all six exist, and otherwise reports the first
 * absent one by its resource name. inflate creates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class InfoGridBinding implements ViewBinding {

    /**
     * The view bind received, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same numeric ID is cast to ImageButton in DetailCardBinding2 and to AppCompatButton in
     * MainScreenBinding2. Each binding casts by its own layout, so only this layout's type at that
     * ID matters here.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public InfoGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static InfoGridBinding bind(@NonNull View view) {
        // Each lookup sits inside the previous check, so once one fails, no later view is
        // searched.
        int missingId = 2131362069;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362069);
        if (firstLayout != null) {
            missingId = 2131362082;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362082);
            if (secondLayout != null) {
                missingId = 2131363425;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363425);
                if (firstText != null) {
                    missingId = 2131363459;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363459);
                    if (secondText != null) {
                        missingId = 2131363460;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363460);
                        if (thirdText != null) {
                            missingId = 2131363480;
                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131363480);
                            if (fourthText != null) {
                                // All six children were found. The root is cast to LinearLayout
                                // here, which fails with ClassCastException if the root has
                                // another type.
                                return new InfoGridBinding((LinearLayout) view, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InfoGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller adds getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false.
        View root = inflater.inflate(R.layout.diagnostic_send_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
