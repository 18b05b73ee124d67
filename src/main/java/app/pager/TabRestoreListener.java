/*
 * Restores the pager's selected page once, on the first layout change of the view it listens to.
 */
package app.pager;

import android.view.View;

public final class TabRestoreListener implements View.OnLayoutChangeListener {

    public final PagerScreen owner;

    public TabRestoreListener(PagerScreen pagerScreen) {
        this.owner = pagerScreen;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removes itself first, so later layouts do not reset a page chosen afterwards.
        view.removeOnLayoutChangeListener(this);
        PagerScreen screen = this.owner;
        // Passing false jumps straight to the saved index without a smooth scroll.
        screen.getViewPager().setCurrentItem(screen.getProxy().getSelectedPageIndex(), false);
    }
}
