package app.dispatch2;

import app.state2.ConnectedState;

import com.misavo.models.config.Country;

import java.io.Serializable;

import oms.OmsServices;

import org.jetbrains.annotations.NotNull;

/**
 * Argument order differs between methods. Pass the continuation, state and country exactly where
 * each signature puts them.
 */
public interface OrderServices extends OmsServices {
    Object fetchOrder(@NotNull Yd.c_2 continuationImpl, @NotNull Country country, @NotNull String orderId, @NotNull ConnectedState connectedState);
    Object payOrder(@NotNull Yd.c_2 continuationImpl, @NotNull Country country, @NotNull String orderId, @NotNull ConnectedState connectedState);
    Object shipOrder(@NotNull Yd.c_2 continuationImpl, @NotNull Country country, @NotNull String orderId, @NotNull String trackingNumber, @NotNull ConnectedState connectedState);
    /**
     * cancelOrder returns Serializable and takes no country, unlike the other order calls.
     */
    Serializable cancelOrder(@NotNull ConnectedState connectedState, @NotNull String orderId, @NotNull Yd.c_2 continuationImpl);
    /**
     * page and pageSize are plain ints with no range check at this level.
     */
    Object listOrders(@NotNull ConnectedState state, @NotNull Country country, int page, int pageSize, @NotNull Yd.c_2 continuationImpl);
}
