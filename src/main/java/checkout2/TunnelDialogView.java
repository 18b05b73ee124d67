package checkout2;

import app.pager.StateMarker;

import org.jetbrains.annotations.NotNull;

public interface TunnelDialogView extends StateMarker {

    /**
     * Opens the payment of the order: its amount in minor units, the payment gateway's answer
     * listing the payment methods, and the currency.
     */
    void openPayment(int amount, @NotNull String rawPaymentMethodsApiResponse, @NotNull String isoCurrency);
}
