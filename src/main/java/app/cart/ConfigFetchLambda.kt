package app.cart

import app.deeplink.AppLogger
import app.util.AppContainer
import combinedata.CachePolicies
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.models.config.Config
import serialization.JsonFactory

/** Récupère la config, avec repli sur le cache puis sur une config de secours. */
class ConfigFetchLambda(private val impl: GetConfigBMImpl) {
    /**
     * Tries the remote config first, then the cached copy, then a config decoded from the token
     * source.
     */
    suspend operator fun invoke(): Config? {
        try {
            return impl.fetchConfig()
        } catch (ex: Exception) {
            // The failure is logged and not rethrown, so the fallbacks below run.
            AppLogger.logger.error("Erreur au fetch de la config", ex)
        }
        // fallback sur le cache local si existant
        val configInCache = CachePolicies.instance.load(Config.serializer(), "SITES_CONFIG", null)
        if (configInCache != null) return configInCache
        // fallback secondaire si le cache est vide
        return JsonFactory.decode(
            Config.serializer(),
            AppContainer.instance!!.get(TokenSource::class).getToken(),
        )
    }
}
