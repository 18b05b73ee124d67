package app.state2

/**
 * The banner of the notifications opt-in screen (RootState.optinBanner): its image is the one the
 * configuration names under confApps.common.imageOptInNotifs.
 */
class OptinBanner(private val rootState: RootState) {
    /** The banner's image URL from the kept (or freshly fetched) configuration; null when it names none. */
    suspend fun loadImageUrl(): String? =
        rootState.configBusiness.sitesConfigCache.get(null).confApps.common?.imageOptInNotifs
}
