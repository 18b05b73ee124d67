/*
 * Binds the refresh_recycler layout: a ConstraintLayout root with a header bar, a
 * SwipeRefreshLayout, a RecyclerView and an included content area. bind finds them in that order
 * and throws on the first absent view. It binds the header through HeaderBarBinding.bind and wraps
 * the content view in a ConstraintRootBinding. The four getters return the stored fields under
 * other names, so they run no lookup and always return the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBarBinding headerBar;

    /**
     * Looked up apart from recyclerView; bind does not check how the two are nested, only that
     * both exist under the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Wraps the included content view, which must be a ConstraintLayout because bind casts it
     * before constructing.
     */
    @NonNull
    public final ConstraintRootBinding constraintRoot;

    public RefreshListBinding2(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding constraintRoot) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.constraintRoot = constraintRoot;
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View view) {
        // The lookups run header, refresh layout, list, content, and each step sets missingId
        // first. Example: with the list absent, missingId is 2131362742 when the lookup returns
        // null, and that ID's name goes into the message.
        int missingId = 2131361866;
        View headerView = ViewBindings.findChildViewById(view, 2131361866);
        if (headerView != null) {
            HeaderBarBinding headerBar = HeaderBarBinding.bind(headerView);
            missingId = 2131362027;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131362027);
            if (swipeRefreshLayout != null) {
                missingId = 2131362742;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362742);
                if (recyclerView != null) {
                    missingId = 2131362755;
                    View constraintRootView = ViewBindings.findChildViewById(view, 2131362755);
                    if (constraintRootView != null) {
                        // The content binding is created only here, after every lookup succeeded,
                        // while the header was bound as soon as it was found.
                        return new RefreshListBinding2((ConstraintLayout) view, headerBar, swipeRefreshLayout, recyclerView, new ConstraintRootBinding((ConstraintLayout) constraintRootView));
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

  /** The headerBar view, as its users name it (actionBar). */
  @NonNull
  public HeaderBarBinding getActionBar() {
    return headerBar;
  }

  /** The constraintRoot view, as its users name it (contentInclude). */
  @NonNull
  public ConstraintRootBinding getContentInclude() {
    return constraintRoot;
  }

  /** The recyclerView view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    return recyclerView;
  }

  /** The swipeRefreshLayout view, as its users name it (refreshLayout). */
  @NonNull
  public SwipeRefreshLayout getRefreshLayout() {
    return swipeRefreshLayout;
  }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind applies the same checks, so a layout missing any required view fails during
        // inflate.
        return bind(root);
    }
}
