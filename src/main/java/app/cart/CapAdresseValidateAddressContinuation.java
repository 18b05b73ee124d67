/*
 * Resumable state of validateForm: one String slot and one Object slot hold its values, and
 * invokeSuspend hands control back to validateForm with null arguments and this continuation after
 * storing the resume value.
 */
package app.cart;

import app.screens.AddressRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CapAdresseBMImpl", f = "CapAdresseBM.kt", l = {147, 148}, m = "validateAddress")
public final class CapAdresseValidateAddressContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final /* synthetic */ CapAdresseRepository this$0;

    public CapAdresseValidateAddressContinuation(CapAdresseRepository capAdresseBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = capAdresseBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags label without losing the step, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateForm(null, null, this);
    }
}
