/*
 * Keeps the suspended state of checkStreetNumber in AlvaNiaClient so the call can resume. The
 * DebugMetadata maps the state to that method name for debugging.
 */
package app.alvania;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        l = {325, 248},
        m = "checkStreetNumber",
        c = "com.misavo.model.network.alvania.AlvaNiaClient",
        f = "CapAdresseClient.kt"
)
public final class CheckStreetNumberContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AlvaNiaClient receiver;
    public final AlvaNiaClient client;

    public CheckStreetNumberContinuation(AlvaNiaClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // In the Kotlin coroutine convention, the set sign bit marks the re-entry as a resumption,
        // so checkStreetNumber reuses this object instead of starting afresh.
        label |= Integer.MIN_VALUE;
        return client.checkStreetNumber(null, null, null, null, null, this);
    }
}
