/*
 * Deferred action on a MyInvitationsScreen: tag 0 launches the screen's ValidateButtonSubmit
 * coroutine, and any other tag only re-runs validation.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.CoroutineLauncher;

public final class RetryRunnerAlt implements Function0 {
    public final MyInvitationsScreen owner;
    public final int tag;
    public RetryRunnerAlt(final MyInvitationsScreen myInvitationsScreen, final int tag) {
        this.tag = tag;
        this.owner = myInvitationsScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                this.owner.updateValidation();
                return Unit.INSTANCE;
            case 0:
                final MyInvitationsScreen owner = this.owner;
                // Starts the submit coroutine on the screen itself with no context or start
                // argument; the launch's flags are 15.
                CoroutineLauncher.launch(owner, null, null, new MyInvitationsScreen.ValidateButtonSubmit(owner, null), 15);
                return Unit.INSTANCE;
        }
    }
}
