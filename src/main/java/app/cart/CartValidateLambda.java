/*
 * Checks each cart that comes from a CartState's cart flow. If CartMapper reports the cart as
 * below the minimum amount, it clears the state's cartHolder and yields null. Otherwise it yields
 * the cart unchanged. The CartState is fixed at construction and copied into every create
 * instance, while the cart is set per invocation.
 */
package app.cart;

import app.state2.CartState;

import com.misavo.models.cart.Cart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl$cart$1$1", f = "GetCartBM.kt", l = {}, m = "invokeSuspend")
public final class CartValidateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CartState cartState;
    public Object cart;

    public CartValidateLambda(CartState cartState, Continuation<? super CartValidateLambda> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.cartState = cartState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CartValidateLambda lambda = new CartValidateLambda(this.cartState, (Continuation<? super CartValidateLambda>) continuation);
        lambda.cart = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CartValidateLambda) (Object) create((Cart) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The argument must be a Cart or null, or the cast fails.
        Cart cart = (Cart) this.cart;
        if (CartMapper.isBelowMinimumAmount(cart)) {
            // Clearing the holder means a cart under the minimum is not kept stored, and
            // downstream receives null in its place.
            this.cartState.cartHolder.set(null);
            return null;
        }
        return cart;
    }
}
