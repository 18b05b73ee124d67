/*
 * Continuation for isCapAdresseAvailable with one String slot: after a resume value is stored in
 * result and label is flagged, the same method runs again with this object as its continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {121}, m = "isCapAdresseAvailable")
public final class CapAdresseIsAvailableContinuation extends ContinuationImpl {
    // Single String the method can keep across its one listed suspension point; nothing in this
    // class reads it.
    public String L$0;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseIsAvailableContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isCapAdresseAvailable(null, this);
    }
}
