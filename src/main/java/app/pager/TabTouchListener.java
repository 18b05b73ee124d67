/*
 * Touch listener for a tab that selects the tab through the holder's pager when a touch is
 * released on a tab other than the selected one.
 */
package app.pager;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabTouchListener implements View.OnTouchListener {

    public final TabLayout.Tab tab;
    public final TabPageHolder holder;

    public TabTouchListener(TabLayout.Tab tab, TabPageHolder holder) {
        this.tab = tab;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TabLayout.Tab tab = this.tab;
        TabLayout tabLayout = tab.parent;
        if (tabLayout == null) {
            // A tab with no parent layout throws instead of being ignored.
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        int selectedIndex = tabLayout.getSelectedTabPosition();
        // Action 1 is MotionEvent.ACTION_UP; -1 means no tab is selected, so any tab then counts
        // as a new choice.
        if ((selectedIndex == -1 || selectedIndex != tab.getPosition()) && motionEvent.getAction() == 1) {
            this.holder.tabsProxy.getPager().selectTab(tab.getPosition());
        }
        // Returns false so the touched view still handles the event itself.
        return false;
    }
}
