/*
 * Turns a CartState into a stream of validated carts. invokeSuspend returns null when the state or
 * its cartFlow is missing. Otherwise it maps the cart flow through CartValidateLambda with
 * mapLatest. create and invoke give each call its own instance holding the state argument.
 */
package app.cart;

import app.state2.CartState;

import com.misavo.models.cart.Cart;

import combinedata.ObservableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "com.misavo.model.business.GetCartBMImpl$cart$1", f = "GetCartBM.kt", l = {}, m = "invokeSuspend")
public final class CartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object cartState;

    public CartLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps each captured state separate, so invocations do not
        // share cartState.
        CartLambda lambda = new CartLambda(2, continuation);
        lambda.cartState = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CartLambda) (Object) create((CartState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only if the lambda is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        CartState state = (CartState) this.cartState;
        if (state == null) {
            return null;
        }
        ObservableState<Cart> observableState = state.cartFlow;
        if (observableState == null) {
            return null;
        }
        // mapLatest cancels the handling of an older cart when a newer one is emitted.
        return FlowKt.mapLatest(observableState.getFlow(), new CartValidateLambda(state, null));
    }

    public CartLambda() {
        super(0);
        // Not meant to be called: always throws.
        throw null;
    }
}
