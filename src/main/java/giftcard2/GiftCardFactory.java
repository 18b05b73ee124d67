/*
 * Contract for building a GiftCardPaymentMethod from a PaymentMethod, a j3.a_2 configuration and a
 * string value, and for supplying a j_2 provider.
 */
package giftcard2;

import F5.j_2;

import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.GiftCardPaymentMethod;

import org.jetbrains.annotations.NotNull;

public interface GiftCardFactory {
    @NotNull
    GiftCardPaymentMethod createGiftCard(@NotNull PaymentMethod paymentMethod, @NotNull j3.a_2 configuration, String value);

    @NotNull
    j_2 getDataProvider();
}
