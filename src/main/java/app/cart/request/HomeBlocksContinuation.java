/*
 * Holds the state of a paused getHomeBlocks call; invokeSuspend saves its input, flags label and
 * calls getHomeBlocks on the held ProductApiImpl with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.ProductApiImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.ContentServicesImpl", f = "ContentServices.kt", l = {144, 145}, m = "getHomeBlocks")
public final class HomeBlocksContinuation extends Yd.c_2 {
    public final ProductApiImpl contentServices;
    public int label;
    public Object result;

    public HomeBlocksContinuation(ProductApiImpl services, Yd.c_2 continuation) {
        super(continuation);
        contentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // One null argument precedes this object, and whatever getHomeBlocks returns is passed
        // straight back to the caller.
        return this.contentServices.getHomeBlocks(null, this);
    }
}
