package app.components;

import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;
import com.misavo.states.StatePersistenceManagerKt;
import app.state2.ConfState;
import app.state2.StateException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the wish-list contract by reading the root state's current configuration and
 * delegating to its cart state. Both methods throw StateException.MISSING when no configuration is
 * current. Each returns COROUTINE_SUSPENDED unchanged when the cart call suspends, and otherwise
 * returns Unit, dropping the cart call's own result.
 */
public final class WishListRepositoryImpl implements WishListRepository {

    @Override
    public final Object addToWishList(@NotNull WishListProduct wishListProduct, Integer quantity, @NotNull Continuation continuation) throws StateException {
        ConfState conf = StatePersistenceManagerKt.getRootState().currentConf();
        // Fails before any cart work is started, so a missing configuration leaves the cart
        // untouched.
        if (conf == null) {
            throw StateException.MISSING;
        }
        Object result = StatePersistenceManagerKt.getRootState().cartState.addWishListProduct(conf, wishListProduct, quantity, continuation);
        // Handing COROUTINE_SUSPENDED back lets the calling coroutine suspend until the
        // continuation is resumed.
        if (result == Xd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object addToCart(@NotNull Item item, @NotNull Variant variant, boolean flag, Integer quantity, @NotNull Continuation continuation) throws StateException {
        ConfState conf = StatePersistenceManagerKt.getRootState().currentConf();
        if (conf == null) {
            throw StateException.MISSING;
        }
        // The cart call takes the variant before the item and a null fifth argument; flag and
        // quantity are passed through unchanged.
        Object result = StatePersistenceManagerKt.getRootState().cartState.addToCart(conf, variant, item, flag, null, quantity, continuation);
        // As in addToWishList, only the suspension marker is returned as is; any other result
        // becomes Unit.
        if (result == Xd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
