/*
 * Carries a suspended getProductPrice call on the owning gateway. When resumed, invokeSuspend
 * saves the awaited value, flags label and re-enters getProductPrice with this object, so the
 * method picks up its saved state instead of using the zero and null arguments passed here.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.GlobalEImpl", f = "GlobalEImpl.kt", l = 20, m = "getProductPrice")
public final class ProductPriceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Gateway whose getProductPrice is resumed.
     */
    public final GlobalEGateway this$0;
    
    public ProductPriceContinuation(GlobalEGateway GlobalEGateway, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = GlobalEGateway;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProductPrice(null, null, 0.0d, 0, false, this);
    }
}
