/*
 * On any touch, calls searchView.f() when searchView.g() is true, and never consumes the event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.D;
        SearchView searchView = this.searchView;
        if (searchView.g()) {
            searchView.f();
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
