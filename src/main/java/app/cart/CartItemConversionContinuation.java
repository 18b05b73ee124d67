/*
 * Stores the locals of a suspended CartMapper.toProductCartItem conversion: the cart item, four
 * strings and a flag. When invokeSuspend is called, it resumes that conversion through
 * CartMapper.INSTANCE.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.models.jolicode.cart.CartInfos;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMKt", f = "GetCartBM.kt", l = 359, m = "toCartItem")
public final class CartItemConversionContinuation extends ContinuationImpl {
    public CartInfos.Item item;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public boolean flag;
    public Object result;
    public int label;

    // Unusable constructor; always throws.
    public CartItemConversionContinuation() {
        super(null);
        throw null;
    }

    /**
     * This is the working constructor; completion is the continuation that receives the finished
     * conversion result.
     */
    public CartItemConversionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit signals toProductCartItem that it is resuming with this object, not
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return CartMapper.INSTANCE.toProductCartItem(null, null, this);
    }
}
