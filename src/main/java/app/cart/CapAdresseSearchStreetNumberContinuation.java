/*
 * Continuation for checkAddress on its owner, with two String slots and one Object slot for values
 * kept across its two suspension points; invokeSuspend re-enters checkAddress with this object.
 */
package app.cart;

import app.screens.AddressRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {133, 134}, m = "searchStreetNumber")
public final class CapAdresseSearchStreetNumberContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public String L$2;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseSearchStreetNumberContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stored before re-entry, so the resumed call can read the resume value, or a failure
        // carried as a Kotlin Result, from this field.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAddress(null, null, null, this);
    }
}
