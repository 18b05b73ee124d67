/*
 * Carries a suspended getCheckoutUrl call on the owning gateway between suspension and resumption.
 * Once the awaited value arrives, invokeSuspend stores it in result, flags label and calls
 * getCheckoutUrl again with this object, so the method can finish from its saved point.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.GlobalEImpl", f = "GlobalEImpl.kt", l = 36, m = "getCheckoutUrl")
public final class CheckoutUrlContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Gateway instance whose getCheckoutUrl created this frame and is re-entered on resume.
     */
    public final GlobalEGateway this$0;
    
    public CheckoutUrlContinuation(GlobalEGateway GlobalEGateway, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = GlobalEGateway;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCheckoutUrl(null, null, null, this);
    }
}
