// Stands in for Global-e's cross-border service as the app's Global-e SDK reaches it (globale/sdk/android): its API
// (globale/api/GetMerchantPriceDetails, GetCartToken; answers {IsSuccess, Data, Errors} as the SDK reads them)
// and its checkout pages (globale/checkout/{token}). The SDK's fixed hosts resolve here through the backend setting.
// Prices and VAT come from data/globale.json; a cart token names one of this server's carts.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.UUID

class GlobalE(private val server: BackendServer, private val data: JsonObject) {
    private val tokens = mutableMapOf<String, Triple<String, String, String>>()   // token → cart uuid, country, currency
    private val merchant get() = data.obj("merchant")!!

    private fun country(code: String?): JsonObject = code?.let { data.obj("countries")?.get(it.uppercase())?.jsonObject }
        ?: throw GlobalEFailure(140, "Unknown country code: $code")

    private class GlobalEFailure(val code: Int, override val message: String) : RuntimeException(message)

    private fun answer(block: () -> Any?): Reply = try {
        Reply.json(mapOf("IsSuccess" to true, "Data" to block()))
    } catch (e: GlobalEFailure) {
        Reply.json(mapOf("IsSuccess" to false, "Errors" to listOf(mapOf("ErrorCode" to e.code, "ErrorDescription" to e.message))))
    }

    private fun Call.merchantKnown() {
        if (query("merchantToken").isNullOrBlank()) throw GlobalEFailure(100, "Missing merchant token")
    }

    fun routes() {
        server.route("GET", "globale/api/GetMerchantPriceDetails") { call ->
            answer {
                call.merchantKnown()
                val c = country(call.query("Country"))
                val currency = call.query("Currency") ?: c.str("currencyCode")!!
                if (!currency.equals(c.str("currencyCode"), true)) throw GlobalEFailure(141, "Unsupported currency $currency for ${call.query("Country")}")
                mapOf("BaseCountryCode" to merchant.str("countryCode"), "BaseCurrencyCode" to merchant.str("currencyCode"),
                    "BaseCurrencyDecimalPlaces" to 2, "BaseCurrencySymbol" to "€", "CountryCode" to call.query("Country")!!.uppercase(),
                    "CountryCode3" to c.str("countryCode3"), "CountryCoefficientRate" to c.num("coefficientRate"),
                    "CountryName" to c.str("countryName"), "Culture" to c.str("culture"), "CurrencyCode" to c.str("currencyCode"),
                    "CurrencyConversionRate" to c.num("conversionRate"), "CurrencyDecimalNominator" to ",", "CurrencyDecimalPlaces" to 2,
                    "CurrencyFormatSymbol" to mapOf("PlaceCurrencySymbolBeforePrice" to false, "UseCurrencySymbolSpace" to true),
                    "CurrencySymbol" to c.str("currencySymbol"), "CurrencyThousandSeparator" to ".", "IsGrossPrices" to true,
                    "IsOperatedByGlobale" to true, "ProductClassCoefficients" to mapOf("extra-charge" to null), "RoundingRules" to null,
                    "VatSettings" to mapOf("DistanceSellingVATRate" to c.num("vatRate"), "LocalVATRate" to merchant.num("vatRate"),
                        "UseDistanceSellingVAT" to c.bool("useDistanceSellingVat"), "VATTypeId" to c.num("vatTypeId")?.toInt()))
            }
        }
        server.route("GET", "globale/api/GetCartToken") { call ->
            answer {
                call.merchantKnown()
                val c = country(call.query("countryCode"))
                val currency = call.query("currencyCode")
                if (!currency.equals(c.str("currencyCode"), true)) throw GlobalEFailure(141, "Unsupported currency $currency")
                val cart = server.carts.get(call.query("merchantCartToken") ?: throw GlobalEFailure(142, "Missing cart"))
                if (cart.lines.isEmpty()) throw GlobalEFailure(143, "Empty cart")
                val token = UUID.randomUUID().toString()
                tokens[token] = Triple(cart.uuid, call.query("countryCode")!!.uppercase(), c.str("currencyCode")!!)
                mapOf("cartToken" to token)
            }
        }
        server.route("GET", "globale/checkout/{x}") { call ->
            val (uuid, code, currency) = tokens[call.vars[0]] ?: throw ApiError(404, "checkout_not_found", "Checkout unknown")
            val cart = server.carts.get(uuid)
            val c = country(code)
            // Gross merchant prices: the merchant's VAT out, the destination's in, at the conversion rate.
            val rate = c.num("conversionRate")!! * (1 + c.num("vatRate")!! / 100) / (1 + merchant.num("vatRate")!! / 100)
            fun local(cents: Long) = displayPrice(Math.round(cents * rate), currency)
            val rows = cart.lines.joinToString("") { "<li>${it.qty} x ${it.sku?.variant?.product?.label ?: "E-card"} ${local(it.unitPrice * it.qty)}</li>" }
            // This checkout page only lists the cart's lines and its subtotal in the destination
            // currency, converted at the country's rate with the VAT swapped; unlike Global-e's
            // own checkout, it takes no address or payment and never turns the cart into an order.
            Reply.html("""<!DOCTYPE html><html><head><title>Checkout</title></head><body><h1>${c.str("countryName")}</h1>
<ul>$rows</ul><p id="total">Total ${local(server.carts.totals(cart).sub)}</p></body></html>""")
        }
    }
}
