/*
 * Wraps the recycler_row layout, binding a LinearLayout root, a RecyclerView and a TextView found
 * under the emptyText id. bind checks both children by id before construction, and each inflate
 * overload inflates the layout then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RecyclerRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyText;

    public RecyclerRowBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.itemList = recyclerView;
        this.emptyText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerRowBinding bind(@NonNull View view) {
        // Each lookup sets missingId first, so the shared failure path names whichever of the two
        // children was absent first.
        int missingId;
        missingId = R.id.itemList;
        RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.itemList);
        if (itemList != null) {
            missingId = R.id.emptyText;
            TextView emptyText = (TextView)ViewBindings.findChildViewById(view, R.id.emptyText);
            if (emptyText != null) {
                // Cast to LinearLayout; a recycler_row root of another class fails here.
                return new RecyclerRowBinding((LinearLayout)view, itemList, emptyText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // For example, with itemList present and emptyText absent, missingId holds emptyText's id
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value for bind; addView
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
