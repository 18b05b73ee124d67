/*
 * Builds the updated default-country payload from the merchant price details response using the
 * same MapperImpl.mapCurrentCountry conversion as CurrentCountryInfoMapper.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel

internal object UpdateCurrentCountryInfoMapper : Function1<MerchantPriceDetailsModel, Payload<out DefaultCountry>> {

    override fun invoke(it: MerchantPriceDetailsModel): Payload<DefaultCountry> = Payload(data=MapperImpl.mapCurrentCountry(it))
}
