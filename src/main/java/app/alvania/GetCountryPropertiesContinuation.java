/*
 * Keeps the suspended state of AlvaNiaClient.getCountryProperties so it can continue after
 * suspending. The DebugMetadata names that method for debugging.
 */
package app.alvania;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        l = {325, 155},
        m = "getCountryProperties",
        c = "com.misavo.model.network.alvania.AlvaNiaClient",
        f = "CapAdresseClient.kt"
)
public final class GetCountryPropertiesContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public AlvaNiaClient receiver;
    public final AlvaNiaClient client;

    public GetCountryPropertiesContinuation(AlvaNiaClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption in the Kotlin coroutine convention; the null
        // argument is passed only because the state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return client.getCountryProperties(null, this);
    }
}
