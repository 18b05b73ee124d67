package globale.sdk.android.utils

import Dh.L_2
import Eh.a_2
import Xf.v_2
import globale.sdk.android.data.remote.AuthInterceptor
import globale.sdk.android.data.remote.CacheInterceptor
import globale.sdk.android.data.remote.RemoteDataSource
import mb.b_2
import mb.i_2
import mb.u_2
import ob.f_2
import sb.d_2
import android.content.Context
import java.util.Objects

/**
 * When set, this replaces the domain as the base URL for every data source built afterwards.
 */
var testBaseUrl: String? = null

/**
 * Each call builds a new client bound to the given token, so a new token requires calling this
 * again.
 */
internal fun initRetrofit(context: Context, token: String, domain: String): RemoteDataSource {
    val client = v_2(v_2.a_2().apply {
        a(AuthInterceptor(token))
        a(CacheInterceptor(context))
    })

    // JSON converter using lower-case, underscore-separated field names.
    val namingPolicy = b_2.LOWER_CASE_WITH_UNDERSCORES
    Objects.requireNonNull(namingPolicy)
    @Suppress("UNUSED_VARIABLE")
    val supportsSqlTypes = d_2.a
    val json = i_2(
        f_2.c,
        namingPolicy,
        HashMap(),
        u_2.DEFAULT,
        ArrayList(),
        ArrayList(),
        ArrayList(3),
        i_2.l,
        i_2.m,
        ArrayList()
    )

    return L_2.b_2().apply {
        // testBaseUrl takes precedence over domain whenever it is non-null.
        a(testBaseUrl ?: domain)
        c.add(a_2(json))
        a = client
    }.b().b(RemoteDataSource::class.java)
}
