/*
 * Suspension frame for a SlotRepository suspend call. It keeps the resumed result and the state
 * label between suspensions. When resumed, it calls fetchSlotsByDate again with itself as the
 * continuation and returns that call's result.
 */
package app.returns2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.screens.account.returns.CreateReturnSelectDHLPickupTimeSlotScreenModel", f = "CreateReturnSelectDHLPickupTimeSlotScreenModel.kt", l = 17, m = "getSlots")
public final class GetSlotsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SlotRepository model;

    public GetSlotsContinuation(SlotRepository model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit marks this call as a resumption, so the re-entered method can tell it apart
        // from a first call.
        this.label |= 0x80000000;
        return this.model.fetchSlotsByDate(null, null, this);
    }
}
