/*
 * Suspension frame for EventPipeline's systemUpdate call. It keeps the resumed result and the
 * state label. When resumed, it calls systemUpdate again with this frame as the continuation and
 * returns whatever that call returns.
 */
package app.storage2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.segment.analytics.kotlin.core.utilities.StorageImpl", f = "StorageImpl.kt", l = 82, m = "systemUpdate")
public final class SystemUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventPipeline storage;

    public SystemUpdateContinuation(EventPipeline storage, Continuation<? super SystemUpdateContinuation> completion) {
        super((Continuation) completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit tells systemUpdate that it is resuming this frame and is not being called
        // fresh.
        this.label |= 0x80000000;
        return this.storage.systemUpdate(null, this);
    }
}
