/*
 * Opens a screen for a connected session by pushing it onto DefaultScreenState.instance. Kind 0
 * opens ParametersScreen with the tracking service's transition; any other kind opens
 * AccountFormViewModel on the session's conf state with no transition. Both return Unit.
 */
package app.screens;

import app.factory.ServiceLocator;
import app.pager.DefaultScreenState;
import app.state2.ConnectedConfState2;
import app.account.AccountFormViewModel;
import app.account.ParametersScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final ConnectedConfState2 session;
    /**
     * Takes session before kind, the reverse of the field order.
     */
    public NavigateAction(ConnectedConfState2 session, int kind) {
        this.kind = kind;
        this.session = session;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DefaultScreenState.instance.push(new ParametersScreen(this.session), ServiceLocator.trackingService.getTransition());
                return Unit.INSTANCE;
            }
            default: {
                DefaultScreenState.instance.push(new AccountFormViewModel(this.session.getConfState()), null);
                return Unit.INSTANCE;
            }
        }
    }
}
