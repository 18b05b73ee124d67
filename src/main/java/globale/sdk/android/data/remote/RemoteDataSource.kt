/*
 * A Retrofit service declaring five GET endpoints, each a suspend function that returns an
 * APIResponse wrapping its model. Paths are relative to the Retrofit base URL. Their final segment
 * is what AuthInterceptor and CacheInterceptor match on, so renaming a path changes both token and
 * caching behaviour.
 */
package globale.sdk.android.data.remote

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.apimodels.TokenModel
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteDataSource {

    /**
     * Query parameters come from a map, so the caller decides which keys are sent; they become
     * part of the URL.
     */
    @GET("GetCartToken")
    suspend fun getCartToken(
        @QueryMap
        queryParams: Map<String, String>
    ): APIResponse<TokenModel>

    @GET("InitCheckout")
    suspend fun initCheckout(
        @QueryMap
        queryParams: Map<String, String>
    ): APIResponse<CheckoutModel>

    /**
     * Having no parameters, this and GetCountries produce one fixed URL each, and so one cache
     * entry apiece.
     */
    @GET("GetCurrencies")
    suspend fun getCurrencies(): APIResponse<List<CurrencyModel>>

    @GET("GetCountries")
    suspend fun getCountries(): APIResponse<List<CountryModel>>

    @GET("GetMerchantPriceDetails")
    suspend fun getMerchantPriceDetails(
        @QueryMap
        queryParams: Map<String, String>
    ): APIResponse<MerchantPriceDetailsModel>
}
