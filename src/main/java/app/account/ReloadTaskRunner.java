/*
 * Deferred action on a MyInvitationsScreen chosen by tag: tag 0 starts observing the screen's
 * state events through an ActionDispatcher, and any other tag re-runs validation.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.CoroutineLauncher;
import app.ui.actions.ActionDispatcher;

public final class ReloadTaskRunner implements Function0 {
    public final MyInvitationsScreen owner;
    public final int tag;
    public ReloadTaskRunner(final MyInvitationsScreen myInvitationsScreen, final int tag) {
        this.tag = tag;
        this.owner = myInvitationsScreen;
    }

    @Override
    public final Object invoke() {
        // 0 means subscribe; any other value means validate.
        switch (this.tag) {
            default:
                this.owner.updateValidation();
                return Unit.INSTANCE;
            case 0:
                // The screen is read as an AccountBaseScreen, which supplies the state whose
                // events are observed.
                final AccountBaseScreen owner = this.owner;
                // Each call adds a new observation, so running tag 0 twice dispatches every event
                // twice.
                CoroutineLauncher.observe(owner, owner.state.events, new ActionDispatcher(13, owner), 63);
                return Unit.INSTANCE;
        }
    }
}
