/*
 * Turns a pair of a user-address list and a favourites map into a list of AddressData, as a
 * suspend lambda bound to UserAddressesBMImpl. create builds a fresh instance holding the pair,
 * invoke runs create and then invokeSuspend, and invokeSuspend maps each address through
 * UserAddressesBMImpl.toAddressData, keeping only non-null results. The body never suspends; it
 * returns the finished list directly.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.misavo.models.AddressJoliCode;
import com.misavo.models.delivery.AddressData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.UserAddressesBMImpl$favoriteAddressesData$2", f = "UserAddressesBM.kt", l = {}, m = "invokeSuspend")
public final class FavoriteAddressesMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    
    
    // This is the pair handed to create. Its first element must be a List of AddressJoliCode and
    // its second a Map, or the casts in invokeSuspend fail with ClassCastException.
    public Object pairValue;
    public final UserAddressesBMImpl addresses;

    public FavoriteAddressesMapper(UserAddressesBMImpl addresses, Continuation<? super FavoriteAddressesMapper> completion) {
        // Arity 2: the lambda takes the pair and a continuation.
        super(2, (Continuation) completion);
        this.addresses = addresses;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final FavoriteAddressesMapper mapper = new FavoriteAddressesMapper(addresses, (Continuation) completion);
        mapper.pairValue = value;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FavoriteAddressesMapper) (Object) create((Pair) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the lambda was resumed with one, before any mapping starts.
        ResultKt.throwOnFailure(result);
        final Pair pair = (Pair) pairValue;
        final Iterable userAddresses = (List) pair.a;
        final Map favoritesMap = (Map) pair.b;
        final ArrayList destination = new ArrayList<>();
        for (final AddressJoliCode address : (Iterable<AddressJoliCode>) userAddresses) {
            final AddressData addressData = UserAddressesBMImpl.toAddressData(address, favoritesMap);
            // Addresses for which toAddressData returns null are dropped, so three input addresses
            // with one null mapping yield two entries. An empty input list yields an empty result.
            if (addressData != null) {
                destination.add(addressData);
            }
        }
        return destination;
    }
}
