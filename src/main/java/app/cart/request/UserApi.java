package app.cart.request;

import com.misavo.model.models.jolicode.user.UserUpdate;
import com.misavo.model.network.cms.CMSServices;
import com.misavo.models.EditedAddressJolicode;
import com.misavo.models.config.Country;

import org.jetbrains.annotations.NotNull;

import app.state2.ConnectedState;

/**
 * Parameter order differs between methods. getAddresses, deleteUser and getUser take the
 * continuation first. The others take it last. Match each signature rather than assuming one
 * pattern.
 */
public interface UserApi extends CMSServices {
    Object addAddress(@NotNull ConnectedState connectedState, @NotNull Country country, @NotNull EditedAddressJolicode editedAddressJolicode, @NotNull Yd.c_2 continuation);

    Object getAddresses(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull ConnectedState connectedState);

    /**
     * addressId is a primitive long, so it can never be null.
     */
    Object deleteAddress(@NotNull ConnectedState connectedState, @NotNull Country country, long addressId, @NotNull Yd.c_2 continuation);

    Object deleteUser(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull ConnectedState connectedState);

    Object modifyUser(@NotNull ConnectedState connectedState, @NotNull Country country, @NotNull UserUpdate userUpdate, @NotNull Yd.c_2 continuation);

    /**
     * Both the addressId and the edited address must be supplied.
     */
    Object updateAddress(@NotNull ConnectedState connectedState, @NotNull Country country, long addressId, @NotNull EditedAddressJolicode editedAddressJolicode, @NotNull Yd.c_2 continuation);

    Object getUser(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull ConnectedState connectedState);
}
