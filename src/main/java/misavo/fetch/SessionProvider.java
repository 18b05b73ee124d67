/*
 * Provider and state holder that exposes cart, order and profile state, all marked non-null, plus
 * a login session that has no such annotation.
 */
package misavo.fetch;

import app.model.Provider;
import app.model.StateHolder;
import app.profile.ProfileState;
import app.state.CartState;
import app.state.OrderState;

import org.jetbrains.annotations.NotNull;

public interface SessionProvider extends Provider, StateHolder {


    @NotNull
    CartState getCartState();


    @NotNull
    OrderState getOrderState();


    LoginSession getSession();


    @NotNull
    ProfileState getProfileState();
}
