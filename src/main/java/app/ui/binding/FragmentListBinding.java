/*
 * Gives typed access to a list screen's back, confirm and cancel buttons and its RecyclerView.
 * inflate builds the fragment_list layout and hands its root to bind. bind finds each required
 * child in turn and throws, naming the first absent id, if any is missing. A binding is only
 * created once all four views have been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatButton cancelButton;

    public FragmentListBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final ImageButton backButton,
                               @NonNull final AppCompatButton confirmButton,
                               @NonNull final RecyclerView list,
                               @NonNull final AppCompatButton cancelButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.list = list;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up backButton, confirmButton, list and cancelButton in that order, and id is updated
     * before each lookup so the exception after the labeled block reports the one that failed. If
     * backButton is found but confirmButton is not, the message names confirmButton, and list and
     * cancelButton are never searched.
     */
    @NonNull
    public static FragmentListBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            final ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            final AppCompatButton confirmButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.list;
            final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            final AppCompatButton cancelButton =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cancelButton);
            if (cancelButton == null) {
                break missingId;
            }
            // The root itself is cast, not searched, so rootView must be a ConstraintLayout.
            return new FragmentListBinding((ConstraintLayout) rootView, backButton, confirmButton, list,
                    cancelButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by inflate, so the
        // returned root is always the inflated view; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
