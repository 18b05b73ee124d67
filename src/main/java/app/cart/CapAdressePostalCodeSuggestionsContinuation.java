/*
 * Keeps searchLocalities of the owner suspended between steps: the annotation lists three
 * suspension points, and each resume stores the value, flags label and re-enters searchLocalities
 * with this continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {103, 104, 110}, m = "getPostalCodeSuggestions")
public final class CapAdressePostalCodeSuggestionsContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdressePostalCodeSuggestionsContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // With the flag set, label 0 becomes Integer.MIN_VALUE itself, so even the first step
        // differs from an unflagged 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchLocalities(null, null, this);
    }
}
