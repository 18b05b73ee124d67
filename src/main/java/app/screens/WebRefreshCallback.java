/*
 * Swipe-to-refresh listener that runs a refresh action and then stops the spinner on the matching
 * list binding. Case 0 pairs a RefreshAction with a list presenter's SwipeRefreshListBinding. Any
 * other caseId pairs an ActionLambda with an AddressesView's RefreshListBinding.
 */
package app.screens;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.RefreshAction;
import app.addresses.AddressesView;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.SwipeRefreshListBinding;
import app.lookbook.ActionLambda;
import app.returns2.ListScreenPresenter;

public final class WebRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public WebRefreshCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped as soon as invoke returns, not when any work the action starts
        // has finished. Casts throw ClassCastException on mismatched types.
        switch (this.caseId) {
            case 0:
                ((RefreshAction) this.receiver).invoke();
                ((SwipeRefreshListBinding) ((ListScreenPresenter) this.argument).binding).swipeRefresh.setRefreshing(false);
                return;
            default:
                ((ActionLambda) this.receiver).invoke();
                ((RefreshListBinding) ((AddressesView) this.argument).binding).swipeRefresh.setRefreshing(false);
                return;
        }
    }
}
