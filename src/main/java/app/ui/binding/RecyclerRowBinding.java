package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import J8.S1_2;
import T0.a_2;

/**
 * Binding for a LinearLayout root with a RecyclerView and a TextView named emptyText. Both must be
 * present for bind to succeed.
 */
public final class RecyclerRowBinding implements a_2 {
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
    public View b() {
        return root;
    }

    @NonNull
    public static RecyclerRowBinding bind(@NonNull View view) {
        int missingId;
        // The order is itemList, then emptyText. The first null lookup names the ID in the
        // exception.
        missingId = R.id.itemList;
        RecyclerView itemList = (RecyclerView)S1_2.h(R.id.itemList, view);
        if (itemList != null) {
            missingId = R.id.emptyText;
            TextView emptyText = (TextView)S1_2.h(R.id.emptyText, view);
            if (emptyText != null) {
                return new RecyclerRowBinding((LinearLayout)view, itemList, emptyText);
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

}
