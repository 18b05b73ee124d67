/*
 * Suspension frame for EventPipeline's initialize work, which can suspend at two points. It keeps
 * an owner reference, the resumed result and the state label. On resume it calls the static
 * initialize$suspendImpl again with the pipeline and this frame, and returns that call's result.
 */
package app.storage2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.segment.analytics.kotlin.core.utilities.StorageImpl", f = "StorageImpl.kt", l = {48, 55}, m = "initialize$suspendImpl")
public final class InitializeContinuation extends ContinuationImpl {
    public EventPipeline owner;
    public Object result;
    public int label;
    public final EventPipeline storage;

    public InitializeContinuation(EventPipeline storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit marks a resumption, so initialize$suspendImpl can reuse this frame instead
        // of starting over.
        this.label |= 0x80000000;
        return EventPipeline.initialize$suspendImpl(this.storage, this);
    }
}
