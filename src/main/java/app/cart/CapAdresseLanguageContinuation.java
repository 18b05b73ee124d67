/*
 * Suspended state for resolveLanguage on the owner: invokeSuspend records the resume value, flags
 * label and calls resolveLanguage again, passing null for the argument and this object as the
 * continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {241}, m = "getLanguage")
public final class CapAdresseLanguageContinuation extends ContinuationImpl {
    // String slot that survives the suspension; nothing in this class reads it.
    public String L$0;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseLanguageContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLanguage(null, this);
    }
}
