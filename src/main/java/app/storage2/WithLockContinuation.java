/*
 * Suspension frame for EventPipeline's withLock call. It holds the owning pipeline and the block
 * between suspensions, along with the resumed result and the state label. When resumed, it calls
 * withLock again with this frame and returns that call's result.
 */
package app.storage2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.segment.analytics.kotlin.core.utilities.StorageImpl", f = "StorageImpl.kt", l = {194}, m = "withLock")
public final class WithLockContinuation extends ContinuationImpl {
    public EventPipeline owner;
    public Function0 block;
    public Object result;
    public int label;
    public final EventPipeline storage;

    public WithLockContinuation(EventPipeline storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit marks a resumption, so withLock can tell this re-entry apart from a new
        // call.
        this.label |= 0x80000000;
        return this.storage.withLock(null, this);
    }
}
