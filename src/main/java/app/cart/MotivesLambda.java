/*
 * Extracts the order return motives from a References object. create stores the argument in a new
 * instance, and invoke runs that instance at once. invokeSuspend returns getOrderReturnMotives()
 * as is, without suspending.
 */
package app.cart;

import com.misavo.models.returns.References;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.ReferencesBMImpl$motives$1", f = "ReferencesBM.kt", l = {}, m = "invokeSuspend")
public final class MotivesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object references;

    public MotivesLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public MotivesLambda() {
        super(0);
        // Not meant to be called: always throws.
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MotivesLambda lambda = new MotivesLambda(2, continuation);
        lambda.references = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The instance returned by create runs with Unit, so each call works on its own copy of
        // references.
        return ((MotivesLambda) (Object) create((References) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With Unit as input this does not throw. It rethrows only when resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        // A non-References argument fails this cast with a ClassCastException, and a null one
        // fails with a NullPointerException.
        return ((References) this.references).getOrderReturnMotives();
    }
}
