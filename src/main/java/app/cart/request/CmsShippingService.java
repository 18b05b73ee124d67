package app.cart.request;

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress;
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest;
import com.misavo.model.network.cms.CMSServices;
import com.misavo.models.config.Country;

import app.screens.AddressRepository;
import app.state2.ConnectedState;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a ContinuationImpl and returns Object. The continuation comes first in
 * getCategories and getShippingModes and last in the other methods, so check its position at each
 * call.
 */
public interface CmsShippingService extends CMSServices {
    Object getCategories(@NotNull ContinuationImpl c, @NotNull Country country, @NotNull String site, @NotNull String lang, @NotNull ConnectedState connectedState);

    Object setDeliveryAddress(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String site, DeliveryAddress deliveryAddress, @NotNull ContinuationImpl c);

    /**
     * site is not marked NotNull here or in getAvailability and getShippingModes. In
     * setShippingMode the flag is a boxed Boolean, so it may be null.
     */
    Object getNearbyPickupPoints(@NotNull Country country, String site, double latitude, double longitude, @NotNull ContinuationImpl c);

    Object getAvailability(@NotNull Country country, String site, @NotNull AddressRepository.PostalCodeLocalitySuggestion postalCodeLocalitySuggestion, @NotNull ContinuationImpl c);

    Object setShippingMode(@NotNull Country country, @NotNull String site, @NotNull ConnectedState connectedState, @NotNull String lang, @NotNull String currency, SetShippingModeRequest.OrderDeliveryRelay orderDeliveryRelay, DeliveryAddress deliveryAddress, Boolean flag, List list, @NotNull ContinuationImpl c);

    Object getShippingModes(@NotNull ContinuationImpl c, @NotNull Country country, String site, @NotNull String lang);
}
