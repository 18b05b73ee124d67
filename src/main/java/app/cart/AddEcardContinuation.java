package app.cart;

import app.checkout.ECardInfos;
import app.state2.ConfState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Frame for a suspended addECardToBasket call. The ecard and cart are kept here between its two
 * suspension points.
 */
@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl", f = "GetCartBM.kt", l = {230, 234}, m = "addEcard")
public final class AddEcardContinuation extends ContinuationImpl {

    public int resultFlags;
    public final CartManagerImpl getCartBm;
    public ECardInfos ecard;
    public ConfState cart;
    public Object result;

    public AddEcardContinuation(CartManagerImpl getCartBm, ContinuationImpl continuation) {
        super(continuation);
        this.getCartBm = getCartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks resumption, so addECardToBasket continues with the saved ecard and cart
        // instead of starting over.
        // The sign bit marks resumption, so refreshCart continues with the saved ecard and cart
        // instead of starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.getCartBm.addECardToBasket(null,null,this);
    }
}
