/*
 * Builds two inputs for a Google Pay setup from a GooglePayParams. The first is an environment
 * config, made only after the environment code passes a fixed whitelist. The second is a one-entry
 * payment method list describing card payments tokenized through the Adyen gateway. Both builders
 * read the same params independently and share no state, so they can be called in any order.
 */
package app.googlepay

import b9.q_2
import com.adyen.checkout.googlepay.internal.data.model.CardParameters
import com.adyen.checkout.googlepay.internal.data.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.internal.data.model.PaymentMethodTokenizationSpecification
import com.adyen.checkout.googlepay.internal.data.model.TokenizationParameters
import params.GooglePayParams
import strings.StringConcat
import util.ProductListUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object GooglePayBuilders {
    /**
     * Locale.ROOT keeps the decimal separator a dot on every device, and the pattern keeps at most
     * two decimals with no trailing zeros, so 3.0 formats as "3" and 12.5 as "12.5".
     */
    val amountFormat = DecimalFormat(
        "0.##",
        DecimalFormatSymbols(Locale.ROOT)
    )

    fun buildEnvironmentConfig(params: GooglePayParams): q_2.a_2 {
        val builder = q_2.a_2.a_3()
        val environment = params.environment
        // Only the known environment values are accepted
        if (environment != 0 && environment != 2 && environment != 1 && environment != 23 && environment != 3) {
            throw IllegalArgumentException(StringConcat.concat(environment, "Invalid environment value "))
        }
        // Reached only with one of the five accepted codes; for example 23 passes while 4 throws
        // above.
        builder.`a` = environment
        return q_2.a_2(builder)
    }

    fun buildPaymentMethodList(params: GooglePayParams): List<GooglePayPaymentMethodModel?> {
        val existingPaymentMethodRequired: Boolean =
            params.existingPaymentMethodRequired
        val billingAddressParameters = params.billingAddressParameters
        val allowedCardNetworks = params.allowedCardNetworks
        val allowedAuthMethods = params.allowedAuthMethods
        val allowPrepaidCards: Boolean = params.allowPrepaidCards
        val allowCreditCards: Boolean? = params.billingAddressRequired
        val emailRequired: Boolean? = params.shippingAddressRequired
        val cardParameters = CardParameters(
            allowedCardNetworks, allowedAuthMethods,
            allowPrepaidCards, allowCreditCards, emailRequired,
            existingPaymentMethodRequired, billingAddressParameters
        )

        // -----------------------------------------
        // Wrap everything in the format Adyen expects
        // -----------------------------------------

        val merchantAccount = params.merchantAccount
        // The gateway name is fixed while the merchant account comes straight from params.
        val tokenizationParameters =
            TokenizationParameters(
                "adyen",
                merchantAccount
            )
        // PAYMENT_GATEWAY means Google Pay returns a token meant for the named gateway rather than
        // one the merchant decrypts directly.
        val tokenizationSpecification = PaymentMethodTokenizationSpecification(
            "PAYMENT_GATEWAY",
            tokenizationParameters
        )
        val paymentMethodModel = GooglePayPaymentMethodModel(
            "CARD",
            cardParameters,
            tokenizationSpecification
        )

        // Wraps the single CARD model so callers receive it as a list.
        return ProductListUtils.wrapInList(paymentMethodModel)
    }
}
