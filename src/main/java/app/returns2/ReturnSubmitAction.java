/*
 * No-argument callback that submits a chosen pickup. It captures the pickup screen's view model,
 * the pending refund state, the return mode, the address and a dispatcher. On invoke it reads the
 * screen's selected slot. If there is one, it runs ValidatePickupCoroutine through
 * launchWithLoader on the screen's loader. Either way it returns Unit.
 */
package app.returns2;

import com.misavo.models.returns.ReturnMode;
import com.misavo.models.returns.Slot;
import com.misavo.screens.account.returns.DHLAddress;
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel;
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState;
import com.misavo.screens.account.returns.ValidatePickupCoroutine;

import app.pager.CoroutineLauncher;
import app.ui.actions.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnSubmitAction implements Function0 {
    public final DHLAddress address;
    public final ActionDispatcher launcher;
    public final ReturnMode mode;
    public final ReturnRefundState pending;
    public final DHLPickupTimeSlotViewModel screen;

    public ReturnSubmitAction(DHLPickupTimeSlotViewModel screen, ReturnRefundState pending, ReturnMode mode, DHLAddress address, ActionDispatcher launcher) {
        this.screen = screen;
        this.pending = pending;
        this.mode = mode;
        this.address = address;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        DHLPickupTimeSlotViewModel screen = this.screen;
        // The slot is read when the action runs, not when it is built, so a slot chosen later is
        // still used.
        Slot slot = screen.selectedSlot;
        // With no slot chosen there is nothing to validate, so the action does nothing and
        // launches no coroutine.
        if (slot != null) {
            ReturnMode mode = this.mode;
            ActionDispatcher launcher = this.launcher;
            ReturnRefundState pending = this.pending;
            pager.LaunchWithLoaderKt.launchWithLoader(screen, screen.loader, new ValidatePickupCoroutine(pending, mode, slot, this.address, launcher, screen));
        }

        return Unit.INSTANCE;
    }
}
