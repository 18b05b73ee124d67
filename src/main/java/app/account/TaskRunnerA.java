package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.DefaultScreenState;
import app.state2.ConnectedConfState2;

/**
 * Tag 0 opens PaymentMethods for the owner. Any other tag opens a VisibilityListener over the
 * owner's flow.
 */
public final class TaskRunnerA implements Function0 {
    public final ConnectedConfState2 owner;
    public final int tag;
    public TaskRunnerA(final ConnectedConfState2 state, final int tag) {
        this.tag = tag;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                // The "VisibilityListener over the owner's flow": the help page on the connected state's configuration, as
                // NavigateAction's default opens it.
                DefaultScreenState.instance.push(new AccountFormViewModel(this.owner.getConfState()), null);
                return Unit.INSTANCE;
            case 0:
                DefaultScreenState.instance.push(new PaymentMethods(this.owner), null);
                return Unit.INSTANCE;
        }
    }
}
