/*
 * Holds the suspended state of searchAddresses on its owner: when resumed with a value it stores
 * it, sets a flag in label and calls searchAddresses again with this object as its continuation.
 */
package app.cart;

import app.screens.AddressRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {83, 84, 90}, m = "getAddressSuggestions")
public final class CapAdresseAddressSuggestionsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseAddressSuggestionsContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step in the low bits, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAddresses(null, null, null, this);
    }
}
