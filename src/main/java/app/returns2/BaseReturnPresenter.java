package app.returns2;

import app.pager.BaseScreen;

import com.misavo.screens.account.returns.CreateReturnSelectDHLPickupTimeSlotScreen;

/**
 * Every subclass must be the screen type cast to in dispose, or disposal throws before the base
 * cleanup.
 */
public abstract class BaseReturnPresenter extends BaseScreen<ReturnsState> {
    // Releases the screen's return store before the base cleanup runs.
    @Override
    public final void release() {
        ((CreateReturnSelectDHLPickupTimeSlotScreen) this).newReturnStore.release();
        super.release();
    }
}
