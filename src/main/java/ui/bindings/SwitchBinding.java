/*
 * Binds an inflated switch_view layout. bind fetches the required toggle SwitchCompat under the
 * root and pairs it with the root, which must be a SwitchView or the cast throws
 * ClassCastException. If toggle is absent, NullPointerException reports its resource name. inflate
 * always finishes by calling bind.
 */
package ui.bindings;

import views.SwitchView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Holds the root view of an inflated layout and its switch.
 */
public final class SwitchBinding implements ViewBinding {
    @NonNull
    public final SwitchView view;
    @NonNull
    public final SwitchCompat toggle;

    public SwitchBinding(@NonNull SwitchView view, @NonNull SwitchCompat toggle) {
        this.view = view;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return view;
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block on a missing view bypasses the return and reaches
        // the error below.
        missingId: {
            id = R.id.toggle;
            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            return new SwitchBinding((SwitchView) rootView, toggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the new root instead of parent, as bind
        // requires. Attaching is done by hand afterwards, and a null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
