/*
 * Keeps the suspended state of CapAdresseClientImpl.secureString. Unlike the AlvaNiaClient
 * continuations, it carries no receiver field.
 */
package app.alvania;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        l = 136,
        m = "secureString",
        c = "com.misavo.model.network.alvania.CapAdresseClientImpl",
        f = "CapAdresseClient.kt"
)
public final class SecureStringContinuation extends ContinuationImpl{
    public Object result;
    public int label;
    public final CapAdresseClientImpl client;

    public SecureStringContinuation(CapAdresseClientImpl client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // The sign bit marks a resumption in the Kotlin coroutine convention. secureString
        // receives a null argument and this continuation.
        label |= Integer.MIN_VALUE;
        return client.secureString(null, this);
    }
}
