package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;

/**
 * Tag 0 refreshes the owner. Any other tag launches SaveInfosCoroutine on the account service's
 * dispatcher slot, which the launch's flags (11) leave to the default context: nothing is handed there.
 */
public final class OwnerTaskRunner implements Function0 {
    public final OwnerScreenModel owner;
    public final int tag;
    public OwnerTaskRunner(final OwnerScreenModel interactor, final int tag) {
        this.tag = tag;
        this.owner = interactor;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                final OwnerScreenModel owner = this.owner;
                // The coroutine is given the same owner it is launched on.
                CoroutineLauncher.launch(owner, null, null, new SaveInfosCoroutine(owner, null), 11);
                return Unit.INSTANCE;
            case 0:
                this.owner.refresh(null);
                return Unit.INSTANCE;
        }
    }
}
