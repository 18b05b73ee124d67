/*
 * Builds site settings from the root state's country configuration. siteInfo and siteHost are read
 * once in init and stay fixed for the object's life, while getSiteUrls reads the root state again
 * on each call.
 */
package app.screens

import android.net.Uri
import app.deeplink.SKUriParser
import com.misavo.models.config.SiteUrls
import com.misavo.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SiteConfigProvider(override val coroutineContext: CoroutineContext) : WebStateHolder, CoroutineScope {

    private val siteInfo: WebStateHolder.NavigateAction?
    private val siteHost: String?

    override fun getSiteUrls(): SiteUrls? = getRootState().confState?.country?.urls

    override fun getSiteHost(): String? = siteHost

    override  fun getSiteInfo(): WebStateHolder.NavigateAction? = siteInfo

    init {

        val country = getRootState().confState?.country
        val currency = country?.isoCurrencyGlobalE

        // Null unless both the country and its currency are present.
        siteInfo = if(country == null || currency == null) null else  WebStateHolder.NavigateAction(country.iso2, currency)

            val siteRoot = getRootState().confState?.country?.urls?.route

        siteHost= siteRoot
            ?.let {
                // A parse failure gives a null host instead of failing construction.
                try {
                    SKUriParser.parse(Uri.parse(it), it)
                } catch (e: Exception) {
                    null
                }
            }
            ?.path
            ?.let{
                it.value as String?
            }

    }

}
