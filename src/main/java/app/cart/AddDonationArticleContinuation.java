/*
 * Keeps a suspended CartBMImpl.addDonation call alive between its suspension points. The amount,
 * cart and article fields hold its working values, and result holds the value delivered on
 * resumption. invokeSuspend flags the frame and calls addDonation again with it.
 */
package app.cart;

import app.state2.ConfState;

import com.misavo.models.cart.DonationArticle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = {363, 366}, m = "addDonationArticle")
public final class AddDonationArticleContinuation extends ContinuationImpl {
    public double amount;
    public ConfState cart;
    public final CartBMImpl cartBm;
    public DonationArticle article;
    public int resultFlags;
    public Object result;

    public AddDonationArticleContinuation(CartBMImpl cartBm, ContinuationImpl continuation) {
        super(continuation);
        this.cartBm = cartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The two nulls carry nothing, so anything needed on resume is read back from this frame's
        // fields.
        return this.cartBm.addDonation(null,null,this);
    }
}
