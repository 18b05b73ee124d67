/*
 * Holds the paused state of EcardServicesImpl.checkEcard: the service instance, the value it
 * resumes with and its step label. When resumed, it calls checkEcard again with itself as the
 * continuation.
 */
package app.dispatch2;

import com.misavo.model.network.oms.authenticated.EcardServicesImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.EcardServicesImpl", f = "EcardServices.kt", l = {28, 46}, m = "checkECard")
public final class EcardCheckContinuation extends ContinuationImpl {
    public final EcardServicesImpl impl;
    public Object result;
    public int label;

    public EcardCheckContinuation(EcardServicesImpl ecardServicesImpl, ContinuationImpl continuation) {
        super(continuation);
        impl = ecardServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's coroutine convention: it tells checkEcard it is
        // being resumed with this object, so it reuses the stored state instead of starting a new
        // call.
        label |= Integer.MIN_VALUE;
        // Passes null for every argument but the continuation, so the state stored here drives
        // the call.
        return impl.checkEcard(null, null, null, null, this);
    }
}
