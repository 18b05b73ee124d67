/*
 * Carries getAddressDetails across a suspension on its owner: resuming stores the value in result,
 * marks label, then calls getAddressDetails again with null arguments and itself.
 */
package app.cart;

import app.screens.AddressRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {161, 162}, m = "getGpsCoordinates")
public final class CapAdresseGpsCoordinatesContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseGpsCoordinatesContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns label 1 into -2147483647, while the step 1 stays in the
        // low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAddressDetails(null, null, this);
    }
}
