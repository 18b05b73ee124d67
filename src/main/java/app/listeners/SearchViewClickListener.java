/*
 * Handles two click actions on a SearchView, chosen by mode. Mode 0 clears the query text and then
 * calls searchView.i(). Any other mode calls searchView.o.j(), unless the transition state is
 * HIDDEN or HIDING.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0:
                searchView.j.setText("");
                searchView.i();
                return;
            default:
                int i = SearchView.D;
                // Returning early in those two states means clicks during or after hiding do
                // nothing.
                if (!searchView.B.equals(SearchView.TransitionState.HIDDEN)) {
                    if (searchView.B.equals(SearchView.TransitionState.HIDING)) {
                        return;
                    }
                    searchView.o.j();
                    return;
                }
                return;
        }
    }

    public final int mode;
}
