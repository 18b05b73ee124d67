package app.returns2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.RefreshListBinding3;
import java.util.List;
import ui.savedstate.ActionRunner;

/**
 * The pull-to-refresh listener of the returns list (ReturnsSection): receiver is the list's
 * presenter, value the refresh action.
 *
 * Only the app's own callback is written here. The others were library callbacks merged into this
 * class by R8, which the libraries keep for themselves: Batch's inbox fetch result, the event
 * store of Google's transport runtime (metadata of stored events) and an ExoPlayer listener event.
 */
public final class EventMetadataLoader implements SwipeRefreshLayout.OnRefreshListener {
    public final Object receiver;
    public final Object value;

    public EventMetadataLoader(Object receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }

    /**
     * Stops the refresh spinner before running the action.
     */
    @Override
    public final void onRefresh() {
        ((RefreshListBinding3) ((ListScreenPresenter) this.receiver).getBinding()).swipeRefresh.setRefreshing(false);
        ((ActionRunner) this.value).invoke();
    }
}
