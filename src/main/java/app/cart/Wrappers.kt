package app.cart

import app.state2.ConfState
import com.misavo.models.config.SiteUrls
import com.misavo.states.getRootState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The current configuration's site URLs, following the root state's ConfState: null while no
 * ConfState (or no country) is set. CountryUrlsLambda is the mapping (its metadata: WrappersKt$urls$1).
 */
@Suppress("UNCHECKED_CAST")
fun urls(): Flow<SiteUrls?> =
    getRootState().confHolder.flow.map(CountryUrlsLambda(2, null) as suspend (ConfState?) -> SiteUrls?)
