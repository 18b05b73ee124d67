/*
 * Holds the suspended state of with404emptyList. On resumption, invokeSuspend stores the result,
 * sets the sign bit of label and calls with404emptyList again with this continuation, so that
 * function can read both fields.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation state of the suspending with404emptyList call.
 */
@DebugMetadata(
        f = "allHttpClientsConfig.kt",
        l = {105},
        m = "with404emptyList",
        c = "com.example.model.network.common.AllHttpClientsConfigKt"
)
public final class EmptyListContinuation<D> extends ContinuationImpl {

    public EmptyListContinuation() {
        super(null);
        throw null;
    }

    public EmptyListContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;

    // invokeSuspend ORs in only the sign bit, so the low bits of label keep whatever value they
    // held.
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AllHttpClientsConfigKt.with404emptyList(null, this);
    }
}
