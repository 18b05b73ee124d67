/*
 * Builds the current default-country payload from the merchant price details response by
 * delegating the conversion to MapperImpl.mapCurrentCountry.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel

internal object CurrentCountryInfoMapper : Function1<MerchantPriceDetailsModel, Payload<out DefaultCountry>> {

    override fun invoke(it: MerchantPriceDetailsModel): Payload<DefaultCountry> = Payload(data=MapperImpl.mapCurrentCountry(it))
}
