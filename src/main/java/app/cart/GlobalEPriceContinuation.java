/*
 * Keeps a suspended static price-conversion call from GlobalEPricesKt alive. With no owning
 * instance, invokeSuspend stores the awaited value and calls the static function directly, passing
 * this object so that it resumes from label and the saved fields.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import app.state2.ConfState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = 632, m = "getGlobalEPrice")
public final class GlobalEPriceContinuation extends ContinuationImpl {
    /**
     * Configuration state and a String that the conversion needs again after it resumes.
     */
    public ConfState L$0;
    public String L$1;
    public int label;
    public Object result;
    
    public GlobalEPriceContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return GlobalEPricesKt.convertGlobalEPrice(null, null, 0.0d, false, this);
    }
}
