/*
 * Binds the item_single_text layout, finding one required text view under a ConstraintLayout root
 * or throwing a NullPointerException naming the missing ID; the inflate overloads create the
 * layout and delegate to bind.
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

public final class SingleTextBinding4 implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView text;

    public SingleTextBinding4(@NonNull ConstraintLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static SingleTextBinding4 bind(@NonNull View rootView) {
        // This ID matches IconTextRowBinding2's titleText, so a view under it can be bound by
        // either class if its tree has one.
        int id = 2131363453;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast to ConstraintLayout comes after the lookup succeeds.
        return new SingleTextBinding4((ConstraintLayout) rootView, text);
    }

    @NonNull
    public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root; attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
