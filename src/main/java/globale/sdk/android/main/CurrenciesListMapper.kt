/*
 * Converts the API currency models into a payload of app-side currencies by passing the whole list
 * to MapperImpl.mapCurrencies.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.apimodels.CurrencyModel

internal object CurrenciesListMapper : Function1<List<CurrencyModel>, Payload<List<Currency>>> {

    override fun invoke(it: List<CurrencyModel>): Payload<List<Currency>> = Payload(data=MapperImpl.mapCurrencies(it))
}
