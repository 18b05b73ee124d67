package app.returns2

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SiteConfScope(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState,
): CoroutineScope {

    val siteName: String
    val siteCode: String

    /**
     * Both values are read once, when the scope is built, and are not refreshed later.
     */
    init {
        val misc = connectedConfState.confState.config.misc
        siteName = misc.email ?: ""
        siteCode = misc.phone ?: ""
    }
}
