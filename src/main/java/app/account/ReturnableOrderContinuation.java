/*
 * Holds the suspended state of ReturnsRepository.getReturnableOrder. When it is resumed, it keeps
 * the incoming result, sets its flag bit and calls getReturnableOrder again with null as the first
 * argument and itself as the continuation.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.account.OrderDetailsModel", f = "OrderDetailsModel.kt", l = 14, m = "getReturnableOrder")
public final class ReturnableOrderContinuation extends ContinuationImpl {
    public final ReturnsRepository owner;
    public int stateFlags;
    public Object result;
    /**
     * Not set anywhere in this class.
     */
    public String orderId;
    public ReturnableOrderContinuation(ReturnsRepository returnsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = returnsRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so the call has to rely on this continuation
        // rather than on that argument.
        return this.owner.getReturnableOrder(null, this);
    }
}
