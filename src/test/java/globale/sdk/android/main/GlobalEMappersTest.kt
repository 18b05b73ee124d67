/*
 * Feeds Gson-parsed API JSON to the mappers and checks the fields they pick out. The price mapper
 * reads rates and VAT from the price-details model, and it leaves the rounding rules null when the
 * JSON has none. The country mappers look a code up in the parsed country list. A code missing
 * from the list gives error 140, while a listed country that the service does not operate gives
 * data false rather than an error.
 */
package globale.sdk.android.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalEMappersTest {

    /**
     * Two countries, CH operated and US not; DE is absent from the list, which the error cases
     * rely on.
     */
    private val countries: List<CountryModel> = Gson().fromJson(
        """[{"CountryCode":"CH","CountryCodeISO3":"CHE","CountryName":"Switzerland","DefaultCurrencyCode":"CHF",
            "IsFixedPricesSupported":true,"IsOperatedByGlobale":true},
           {"CountryCode":"US","CountryCodeISO3":"USA","CountryName":"United States","DefaultCurrencyCode":"USD",
            "IsFixedPricesSupported":false,"IsOperatedByGlobale":false}]""",
        object : TypeToken<List<CountryModel>>() {}.type
    )

    @Test
    fun priceDetailsGiveTheRateCoefficientsAndVatOfTheCalculation() {
        val details = Gson().fromJson(
            """{"BaseCountryCode":"FR","BaseCurrencyCode":"EUR","BaseCurrencyDecimalPlaces":2,"BaseCurrencySymbol":"€",
               "CountryCode":"CH","CountryCode3":"CHE","CountryCoefficientRate":1.1,"CountryName":"Switzerland",
               "Culture":"de-CH","CurrencyCode":"CHF","CurrencyConversionRate":0.95,"CurrencyDecimalNominator":".",
               "CurrencyDecimalPlaces":2,"CurrencyFormatSymbol":{"PlaceCurrencySymbolBeforePrice":true,"UseCurrencySymbolSpace":true},
               "CurrencySymbol":"CHF","CurrencyThousandSeparator":"'","IsGrossPrices":true,"IsOperatedByGlobale":true,
               "ProductClassCoefficients":{"extra-charge":1.05},
               "VatSettings":{"DistanceSellingVATRate":8.1,"LocalVATRate":20.0,"UseDistanceSellingVAT":false,"VATTypeId":3}}""",
            MerchantPriceDetailsModel::class.java
        )
        // Traced from the JSON: fxRate is CurrencyConversionRate 0.95, priceCoefficient is
        // CountryCoefficientRate 1.1, merchant VAT is LocalVATRate 20.0, and country VAT is
        // DistanceSellingVATRate 8.1, even though UseDistanceSellingVAT is false.
        val price = MapperImpl.mapPriceCalculate(details)
        assertEquals(0.95, price.fxRate, 0.0)
        assertEquals(1.1, price.priceCoefficient, 0.0)
        assertEquals(1.05, price.productClassCoefficient!!, 0.0)
        assertEquals(20.0, price.merchantVatFromServer, 0.0)
        assertEquals(8.1, price.countryVATFromServer, 0.0)
        assertEquals(3, price.VATTypeId)
        assertNull(price.roundingRules)
        assertEquals("CHF", MapperImpl.mapCurrentCountry(details).currencyCode)
    }

    @Test
    fun countryLookupsTellUnknownFromFlagOff() {
        // CH is listed, so data holds its ISO3 code; DE is not, so errors holds a single entry
        // with code 140.
        assertEquals("CHE", CountryInfoMapper("CH").invoke(countries).data!!.countryCodeISO3)
        assertEquals(140, CountryInfoMapper("DE").invoke(countries).errors!!.single().errorCode)
        // US is listed with IsOperatedByGlobale false, which comes back as data false with no
        // error.
        assertEquals(false, CountryOperatedMapper("US").invoke(countries).data)
        assertEquals(140, CountryOperatedMapper("DE").invoke(countries).errors!!.single().errorCode)
    }
}
