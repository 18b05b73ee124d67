/*
 * Serves two callbacks from one stored target and two ints. As an insets listener it sets the left
 * and right margins of the target MarginLayoutParams to an inset value plus the stored offset. As
 * an event invoker it passes the target and both ints to i7.b_2.p, so target must fit whichever
 * role the instance is used for.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class InsetsMarginListener implements V.B_2, j8.p_2.a_2 {
    public final Object target;

    public InsetsMarginListener(int leftInset, int rightInset, Object target) {
        this.target = target;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public final void invoke(Object obj) {
        ((i7.b_2) obj).p((i7.b_2.a_2) this.target, this.leftInset, this.rightInset);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = SearchView.D;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target;
        // Margins are assigned, not added to, so repeated dispatches do not accumulate; for
        // example, insets.i() of 24 plus leftInset 16 gives 40.
        marginLayoutParams.leftMargin = insets.i() + this.leftInset;
        marginLayoutParams.rightMargin = insets.j() + this.rightInset;
        // The same insets object is returned, so nothing is consumed for later listeners.
        return insets;
    }

    public final int leftInset;
    public final int rightInset;
}
