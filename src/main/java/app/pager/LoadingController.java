/*
 * Exposes a visibility view as its proxy and hides that view once the count of pending loads drops
 * to zero.
 */
package app.pager;

import view.ViewFactory;

import org.jetbrains.annotations.NotNull;

public final class LoadingController extends CoroutineLauncher {

    @NotNull
    public final VisibilityView visibilityView = ViewFactory.getInstance().createVisibilityView();

    public int pendingLoads;

    @Override
    public final WebViewController getProxy() {
        return this.visibilityView;
    }

    public final void finishLoad() {
        // Example: with pendingLoads at 2, one call leaves 1 and the view stays visible; a second
        // call leaves 0 and hides it.
        int remaining = this.pendingLoads - 1;
        this.pendingLoads = remaining;
        boolean needsLoading = remaining > 0;
        this.visibilityView.setVisible(needsLoading);
    }
}
