/*
 * Keeps the suspended state of AlvaNiaClient.getMessage while it waits. DebugMetadata attaches the
 * method name for debugging and stack traces.
 */
package app.alvania;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        l = {325, 312},
        m = "getMessage",
        c = "com.misavo.model.network.alvania.AlvaNiaClient",
        f = "CapAdresseClient.kt"
)
public final class GetMessageContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public AlvaNiaClient receiver;
    public final AlvaNiaClient client;

    public GetMessageContinuation(AlvaNiaClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label signals a resumption. The null and zero arguments only fill the
        // parameter list during re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.client.getMessage(null, 0, this);
    }
}
