/*
 * Holds the suspended state of ParametersModel.getEmail. When it is resumed, it keeps the value it
 * was resumed with, sets its flag bit and calls getEmail again with itself, so that call gets this
 * continuation together with its stored result.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.account.ParametersModel", f = "ParametersModel.kt", l = 25, m = "getEmail")
public final class EmailContinuation extends ContinuationImpl {
    public final ParametersModel owner;
    /**
     * Its sign bit is set on each resume; the other bits are not changed here.
     */
    public int stateFlags;
    /**
     * Value or failure the suspended step resumed with, kept for getEmail to read.
     */
    public Object result;
    public EmailContinuation(ParametersModel parametersModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = parametersModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The owner's return value, which may be a suspension marker, goes straight back to the
        // coroutine machinery.
        return this.owner.getEmail(this);
    }
}
