/*
 * Deferred action on a MyInvitationsScreen: tag 0 updates the button state, and any other tag
 * updates the validation.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryRunner implements Function0 {
    public final MyInvitationsScreen owner;
    public final int tag;
    public RetryRunner(final MyInvitationsScreen myInvitationsScreen, final int tag) {
        this.tag = tag;
        this.owner = myInvitationsScreen;
    }

    @Override
    public final Object invoke() {
        // Only tag 0 touches the button; every other tag goes to validation.
        switch (this.tag) {
            default:
                this.owner.updateValidation();
                return Unit.INSTANCE;
            case 0:
                this.owner.updateButtonState();
                return Unit.INSTANCE;
        }
    }
}
