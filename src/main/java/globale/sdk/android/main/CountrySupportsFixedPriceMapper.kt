/*
 * Tells whether the country code given at construction supports fixed prices, by searching the API
 * country models and wrapping the answer in a payload.
 */
package globale.sdk.android.main

import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.apimodels.CountryModel

internal class CountrySupportsFixedPriceMapper(private val countryCode: String) : Function1<List<CountryModel>, Payload<Boolean>> {

    /**
     * A null from the search means the code was not found, not "false", so it yields error 140
     * with data set to null.
     */
    override fun invoke(it: List<CountryModel>): Payload<Boolean> = MapperImpl.searchCountrySupportsFixedPrice(countryCode, it)?.let{
        Payload(data=it)
    } ?: Payload(data = null, errors = listOf(GlobalEError(140, "Unknown country code")))
}
