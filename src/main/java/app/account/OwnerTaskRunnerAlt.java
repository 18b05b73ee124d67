/*
 * Deferred action on an OwnerScreenModel whose behaviour depends on a tag: tag 0 launches an
 * OwnerLoadCoroutine on the owner, and any other tag calls refresh(null) directly.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.CoroutineLauncher;

public final class OwnerTaskRunnerAlt implements Function0 {
    public final OwnerScreenModel owner;
    /**
     * 0 selects the coroutine launch, and any other value selects the refresh.
     */
    public final int tag;
    public OwnerTaskRunnerAlt(final OwnerScreenModel interactor, final int tag) {
        this.tag = tag;
        this.owner = interactor;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                this.owner.refresh(null);
                return Unit.INSTANCE;
            case 0:
                final OwnerScreenModel owner = this.owner;
                // The coroutine is started on the owner with no context or start argument; the
                // launch's flags are 15.
                CoroutineLauncher.launch(owner, null, null, new OwnerLoadCoroutine(owner, null), 15);
                return Unit.INSTANCE;
        }
    }
}
