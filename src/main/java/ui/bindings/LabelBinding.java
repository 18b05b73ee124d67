/*
 * Binds an inflated label layout. bind looks up the required label TextView under the root and
 * pairs it with the root, which must be a LabelView or the cast throws ClassCastException. A
 * missing TextView throws NullPointerException naming its resource. Both inflate overloads end in
 * bind.
 */
package ui.bindings;

import views.LabelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Holds the root view of an inflated layout and its text label.
 */
public final class LabelBinding implements ViewBinding {
    @NonNull
    public final LabelView view;
    @NonNull
    public final TextView label;

    public LabelBinding(@NonNull LabelView view, @NonNull TextView label) {
        this.view = view;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return view;
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view skip the return and reach the shared error path
        // below.
        missingId: {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new LabelBinding((LabelView) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater, so root is the inflated view rather than
        // parent. It is added by hand when requested, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
