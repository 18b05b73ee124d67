/*
 * Wraps the flex_tags layout, binding a LinearLayout root, a FlexboxLayout that wraps its children
 * across lines, and a count TextView. bind finds both children by id before construction, and the
 * inflate overloads inflate the layout and then call bind.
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

import com.google.android.flexbox.FlexboxLayout;
import com.misavo.android.R;

public final class FlexTagsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView countText;

    public FlexTagsBinding(@NonNull LinearLayout linearLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull TextView textView) {
        this.root = linearLayout;
        this.tagsLayout = flexboxLayout;
        this.countText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FlexTagsBinding bind(@NonNull View view) {
        // Records the id under search so the error after the nested checks names whichever child
        // was missing first, tagsLayout before countText.
        int missingId;
        missingId = R.id.tagsLayout;
        // The cast to FlexboxLayout runs only on a non-null result; a view of another class under
        // tagsLayout fails here with ClassCastException.
        FlexboxLayout tagsLayout = (FlexboxLayout)ViewBindings.findChildViewById(view, R.id.tagsLayout);
        if (tagsLayout != null) {
            missingId = R.id.countText;
            TextView countText = (TextView)ViewBindings.findChildViewById(view, R.id.countText);
            if (countText != null) {
                // Root must be a LinearLayout for this cast to succeed.
                return new FlexTagsBinding((LinearLayout)view, tagsLayout, countText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout root itself, which bind
        // needs; addView follows only when requested.
        View root = inflater.inflate(R.layout.flex_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
