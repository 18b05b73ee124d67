/*
 * A two-argument suspend lambda that maps a configuration state to its country's URLs. create
 * stores the first argument in L$0 on a new instance, and invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend reads L$0 and returns without ever suspending.
 */
package app.cart;

import app.state2.ConfState;

import com.misavo.models.config.Country;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.WrappersKt$urls$1", f = "wrappers.kt", l = {}, m = "invokeSuspend")
public final class CountryUrlsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches Function2, and a fresh instance per call keeps the L$0 values of
        // separate calls apart.
        CountryUrlsLambda lambda = new CountryUrlsLambda(2, continuation);
        lambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object confHolder, Object continuation) {
        return ((CountryUrlsLambda) (Object) create((ConfState) confHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        ConfState confHolder = (ConfState) L$0;
        // A null state or a null country gives null rather than an exception; for example, a
        // ConfState whose getCountry returns null yields null.
        if (confHolder != null) {
            Country country = confHolder.getCountry();
            if (country != null) {
                return country.getUrls();
            }
        }
        return null;
    }

    // Stub constructor; always throws.
    public CountryUrlsLambda() {
        super(0);
        throw null;
    }

    public CountryUrlsLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
