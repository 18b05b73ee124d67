/*
 * Registers a touch-exploration listener built around searchBar.E0 with searchBar.D0 when the view
 * attaches, and removes one when it detaches.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        W.c_2 accessibilityTouchListener = new W.c_2(searchBar.E0);
        searchBar.D0.addTouchExplorationStateChangeListener(accessibilityTouchListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        // A new W.c_2 around the same E0 is built here, so removal relies on it matching the
        // listener added on attach.
        W.c_2 accessibilityTouchListener = new W.c_2(searchBar.E0);
        searchBar.D0.removeTouchExplorationStateChangeListener(accessibilityTouchListener);
    }
}
