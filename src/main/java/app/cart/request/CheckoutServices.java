package app.cart.request;

import com.misavo.model.models.jolicode.payment.OrderPaymentRequest;
import com.misavo.models.cart.PaymentMethod;
import com.misavo.models.config.Country;

import app.cart.DeleteCardContinuation;
import app.cart.PaymentOrderFreeContinuation;
import app.state2.ConnectedState;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a continuation and returns either its result or the coroutine suspension
 * marker, so callers must check before using the value.
 */
public interface CheckoutServices extends com.misavo.model.network.cms.CMSServices {

    Object fetchBodyText(@NotNull Country country, @NotNull Zh.n_2.a_2 request, @NotNull ConnectedState connectedState, @NotNull String text, @NotNull Yd.c_2 continuationImpl);

    Object getAdyenGiving(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String locale, @NotNull String reference, @NotNull PaymentMethod paymentMethod, @NotNull String value, int amount, @NotNull Yd.c_2 paymentDetails);

    /**
     * The continuation comes first here and in submitPaymentDetails but last elsewhere; keep
     * argument order exact.
     */
    Object getCards(@NotNull Yd.c_2 continuationImpl, @NotNull Country country, @NotNull ConnectedState connectedState);

    Object postPayment(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String reference, @NotNull OrderPaymentRequest orderPaymentRequest, @NotNull Yd.c_2 continuationImpl);

    /**
     * Takes one specific continuation class rather than the base type, as sendPayment does.
     */
    Object postWithoutResponse(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String reference, @NotNull DeleteCardContinuation continuationImpl);

    Object sendPayment(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String reference, @NotNull OrderPaymentRequest orderPaymentRequest, @NotNull PaymentOrderFreeContinuation continuation);

    Object submitPaymentDetails(@NotNull Yd.c_2 continuationImpl, @NotNull Country country, @NotNull String reference, @NotNull String details, @NotNull ConnectedState connectedState);
}
