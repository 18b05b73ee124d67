/*
 * Loads return references for the configured country. It falls back to a cached copy when the
 * fetch throws, and to empty lists when nothing is available.
 */
package app.cart

import app.deeplink.AppLogger
import combinedata.CachePolicies
import com.misavo.models.returns.References

class ReferencesFetchContinuation(referencesCache: ReferencesCache) {
    private val referencesCache: ReferencesCache = referencesCache

    suspend operator fun invoke(): References {
        val state = referencesCache.rootState.confState
        // With no configured country, empty references come back and no fetch is made.
        val country = state?.country ?: return References(
            emptyList(),
            emptyList()
        )

        return try {
            referencesCache.omsPublicClient.getReferences(country)
            } catch (error: Exception) {
            AppLogger.instance.error("Erreur au fetch de la config", error)
            // If either branch yields null, the elvis below returns empty lists.
            CachePolicies.instance.read(References.Companion.serializer(), "REFERENCES", null)
            }
            ?: References(
                emptyList(),
                emptyList())
        }
}
