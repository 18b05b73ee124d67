/*
 * Finds the currency whose code was given at construction among the API currency models and wraps
 * it in a payload, or returns an error payload when nothing matches.
 */
package globale.sdk.android.main

import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.apimodels.CurrencyModel

internal class CurrencyInfoMapper(private val currencyCode: String) : Function1<List<CurrencyModel>, Payload<Currency>> {

    /**
     * Unlike the country mappers, a failed lookup here reports error 160.
     */
    override fun invoke(it: List<CurrencyModel>): Payload<Currency> = MapperImpl.searchCurrency(currencyCode, it)?.let{
        Payload(data=it)
    } ?: Payload(data = null, errors = listOf(GlobalEError(160, "Unknown currency code")))
}
