/*
 * A suspendable two-argument lambda that turns a list of (product, seen-at millis) pairs into the
 * products seen recently. invoke builds a fresh instance through create, which stores the list in
 * L$0, and then runs invokeSuspend on it. The filter itself never suspends, so invokeSuspend
 * returns the finished list directly.
 */
package app.cart;

import com.misavo.models.shop.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMImpl$lastSeenProducts$1", f = "CatalogBM.kt", l = {}, m = "invokeSuspend")
public final class LastSeenProductsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // The input list handed in through create; invokeSuspend reads it as a List of Pair objects.
    public Object L$0;
    
    public LastSeenProductsFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // A new instance per call keeps separate invocations from sharing the stored list.
        LastSeenProductsFilter lastSeenProductsFilter = new LastSeenProductsFilter(2, continuation);
        lastSeenProductsFilter.L$0 = object;
        return (Continuation<Unit>) (Continuation) lastSeenProductsFilter;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to List and the second to Continuation; other types fail here
        // with ClassCastException.
        return ((LastSeenProductsFilter) (Object) create((List) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    // Keeps the products of (product, seen-at millis) pairs seen during the last 24 hours
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure; on a normal start it is
        // Unit.INSTANCE.
        ResultKt.throwOnFailure(object);
        Iterable list = (List) L$0;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recentPairs = new ArrayList<>();
        for (Object pair : list) {
            // Adding one day to the seen time avoids subtracting from the clock. With now =
            // 100,000,000, a pair seen at 20,000,000 gives 106,400,000 and is kept, while one seen
            // at 13,600,000 gives exactly 100,000,000 and is dropped because the test is strictly
            // greater.
            if (((Number) ((Pair) pair).getSecond()).longValue() + 86400000 > currentTimeMillis) {
                recentPairs.add(pair);
            }
        }
        
        // Sized to the number of filtered pairs, since recentPairs is a Collection; order follows
        // the input list.
        Collection products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentPairs, 10));
        Iterator iterator = recentPairs.iterator();
        while (iterator.hasNext()) {
            products.add((Product) ((Pair) iterator.next()).getFirst());
        }
        // An empty or fully expired input yields an empty list, not null.
        return products;
    }
}
