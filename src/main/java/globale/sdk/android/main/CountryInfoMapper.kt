/*
 * Finds the country whose code was given at construction among the API country models and wraps it
 * in a payload, or returns an error payload when nothing matches.
 */
package globale.sdk.android.main

import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.apimodels.CountryModel

internal class CountryInfoMapper(private val countryCode: String) : Function1<List<CountryModel>, Payload<Country>> {

    /**
     * A null search result becomes error 140 with data set to null, so callers must check errors
     * before using data.
     */
    override fun invoke(it: List<CountryModel>): Payload<Country> = MapperImpl.searchCountry(countryCode, it)?.let{
        Payload(data=it)
    } ?: Payload(data = null, errors = listOf(GlobalEError(140, "Unknown country code")))
}
