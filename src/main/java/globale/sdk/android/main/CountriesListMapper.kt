/*
 * Converts the API country models into a payload of app-side countries by passing the whole list
 * to MapperImpl.mapCountries.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.apimodels.CountryModel

internal object CountriesListMapper : Function1<List<CountryModel>, Payload<List<Country>>> {

    override fun invoke(it: List<CountryModel>): Payload<List<Country>> = Payload(data=MapperImpl.mapCountries(it))
}
