/*
 * Builds a lookup from country code to logistic-setting hash out of a References object.
 * invokeSuspend reads the country settings, sizes a LinkedHashMap for them and fills it in list
 * order. create and invoke give each call a new instance holding the References argument.
 */
package app.cart;

import com.misavo.models.returns.CountryLogisticSetting;
import com.misavo.models.returns.References;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.ReferencesBMImpl$countriesSpecificLogistic$1", f = "ReferencesBM.kt", l = {}, m = "invokeSuspend")
public final class CountriesSpecificLogisticLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object references;

    public CountriesSpecificLogisticLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public CountriesSpecificLogisticLambda() {
        super(0);
        // Not meant to be called: always throws.
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CountriesSpecificLogisticLambda lambda = new CountriesSpecificLogisticLambda(2, continuation);
        lambda.references = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountriesSpecificLogisticLambda) (Object) create((References) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null references field fails here with a NullPointerException.
        Iterable<CountryLogisticSetting> arg = ((References) this.references).getCountriesSpecificLogisticSetting();
        // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise.
        // mapCapacity then pads for the load factor, so 30 settings give 30/0.75+1 = 41.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arg, 10));
        // Small inputs are raised to 16: for example, 5 settings give a capacity of 7, which
        // becomes 16.
        if (capacity < 16) {
            capacity = 16;
        }
        Map map = new LinkedHashMap<>(capacity);
        for (CountryLogisticSetting setting : arg) {
            // A repeated country code overwrites the earlier hash but keeps its first position in
            // iteration order.
            map.put(setting.getCountryCode(), setting.getHash());
        }
        return map;
    }
}
