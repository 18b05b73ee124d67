/*
 * Consumes every touch on the view it is attached to by returning true, so the view's own
 * onTouchEvent never receives the event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.D;
        return true;
    }
}
