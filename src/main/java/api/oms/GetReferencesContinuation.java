/*
 * Holds the suspended state of OMSPublicClientImpl.getReferences: the client to call back, the
 * last resumed value and a label, and re-enters that method when the coroutine resumes.
 */
package api.oms;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.oms.publicapi.OMSPublicClientImpl", f = "OMSPublicClient.kt", l = {118, 119}, m = "getReferences")
public final class GetReferencesContinuation extends ContinuationImpl {

    public final OMSPublicClientImpl client;

    public GetReferencesContinuation(OMSPublicClientImpl oMSPublicClientImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = oMSPublicClientImpl;
    }

    public Object result;

    public int label;

    // On resume, keeps the value in result and sets the sign bit of label while leaving its other
    // bits, then calls getReferences again with this object as its continuation.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.getReferences(null, this);
    }
}
