package globale.sdk.android.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import globale.sdk.android.data.remote.AuthInterceptor
import globale.sdk.android.data.remote.CacheInterceptor
import globale.sdk.android.data.remote.RemoteDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.content.Context

/**
 * When set, this replaces the domain as the base URL for every data source built afterwards.
 * Unset, the backend setting's Global-e API stands in for the fixed host ([globalEApiUrl]).
 */
var testBaseUrl: String? = null
    get() = field ?: globalEApiUrl

/**
 * Each call builds a new client bound to the given token, so a new token requires calling this
 * again.
 */
internal fun initRetrofit(context: Context, token: String, domain: String): RemoteDataSource {
    val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(token))
        .addInterceptor(CacheInterceptor(context))
        .build()

    // JSON converter using lower-case, underscore-separated field names.
    val json = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    return Retrofit.Builder()
        // testBaseUrl takes precedence over domain whenever it is non-null.
        .baseUrl(testBaseUrl ?: domain)
        .addConverterFactory(GsonConverterFactory.create(json))
        .client(client)
        .build()
        .create(RemoteDataSource::class.java)
}
