/*
 * Binds the activity_contact_2 layout: a ConstraintLayout root with an included header bar and a
 * RecyclerView, both required by bind. Besides these fields it offers getters that look further
 * views up by resource name on each call, starting from getRoot, and store nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ListOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListOnlyBinding bind(@NonNull View view) {
        // Uses the same header ID as the other list bindings here. The found view is bound as a
        // HeaderBarBinding before the list is searched.
        int missingId = 2131361866;
        View headerView = ViewBindings.findChildViewById(view, 2131361866);
        if (headerView != null) {
            HeaderBarBinding headerBar = HeaderBarBinding.bind(headerView);
            missingId = 2131362742;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362742);
            if (recyclerView != null) {
                return new ListOnlyBinding((ConstraintLayout) view, headerBar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

  /**
   * Sends the lookups below through getRoot, so they search under the same root bind received.
   */
  private View rootView() {
    return getRoot();
  }

  /** The list_view view of the layout, as listView in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getListView() {
    // Searched again on every call and never kept; the found view is handed back as the declared
    // RecyclerView type.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.list_view);
  }

  /** The toolbar_include view of the layout, as toolbarInclude in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getToolbarInclude() {
    // Wraps the found view in a lambda ViewBinding whose getRoot returns it, so callers get a
    // binding for the include without a class of its own.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.toolbar_include);
    return () -> view;
  }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the call returns the layout root, then attaches by hand if asked.
        View root = inflater.inflate(R.layout.activity_contact_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
