package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout with two inner LinearLayouts and four text views.
 */
public final class InfoGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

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
        int missingId = 2131362069;
        // Casting a null result does not throw. The null passes through and ends the chain at the
        // check below.
        LinearLayout firstLayout = (LinearLayout) SharedHelpers.findChildViewById(2131362069, view);
        if (firstLayout != null) {
            missingId = 2131362082;
            LinearLayout secondLayout = (LinearLayout) SharedHelpers.findChildViewById(2131362082, view);
            if (secondLayout != null) {
                missingId = 2131363425;
                TextView firstText = (TextView) SharedHelpers.findChildViewById(2131363425, view);
                if (firstText != null) {
                    missingId = 2131363459;
                    TextView secondText = (TextView) SharedHelpers.findChildViewById(2131363459, view);
                    if (secondText != null) {
                        missingId = 2131363460;
                        TextView thirdText = (TextView) SharedHelpers.findChildViewById(2131363460, view);
                        if (thirdText != null) {
                            missingId = 2131363480;
                            TextView fourthText = (TextView) SharedHelpers.findChildViewById(2131363480, view);
                            if (fourthText != null) {
                                // The root cast comes last. A root that is not a LinearLayout
                                // throws ClassCastException after all children were found.
                                return new InfoGridBinding((LinearLayout) view, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText);
                            }
                        }
                    }
                }
            }
        }
        // Only null lookups land here.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
