package app.cart

import api.oms.OmsPublicClient
import app.state2.ConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.CachePolicies
import com.misavo.models.config.Country
import com.misavo.models.returns.Motive
import com.misavo.models.returns.References
import kotlinx.serialization.builtins.ListSerializer

// Return references by country code, cached under "REFERENCES" for five minutes.
class ReferencesCache(
    nameSpace: String,
    val rootState: RootState,
    confState: ConfState
) : BaseRepository(nameSpace) {

    /**
     * Throws IllegalStateException at construction if the container scope is null.
     */
    val omsPublicClient: OmsPublicClient = checkNotNull(AppContainer.instance).get(OmsPublicClient::class)

    private val referencesCache: CacheEntry<References> = CacheEntry(
        key = "REFERENCES",
        serializer = References.serializer(),
        policy = CachePolicies.instance,
        maxAge = 300000L,
        fetcher = ReferencesFetchContinuation(this)::invoke,
    )

    /** The references mapped by [CountriesSpecificLogisticLambda] to the logistic hash of each country code. */
    @Suppress("UNCHECKED_CAST")
    private val countriesSpecificLogistic =
        CountriesSpecificLogisticLambda(2, null) as suspend (References) -> Map<String, String>

    /** The return motives of the references (mapped by [MotivesLambda]), kept as long as the references. */
    @Suppress("UNCHECKED_CAST")
    val motives: CacheEntry<List<Motive>> = CacheEntry(
        key = "MOTIVES",
        serializer = ListSerializer(Motive.serializer()),
        policy = CachePolicies.instance,
        maxAge = 300000L,
        fetcher = { (MotivesLambda(2, null) as suspend (References) -> List<Motive>)(referencesCache.fetch(null)) },
    )

    suspend fun getReferenceForCountry(country: Country): String? {
        // Null when the fetched references have no entry for the country's ISO 2 code.
        return countriesSpecificLogistic(referencesCache.fetch(null))[country.iso2]
    }
}
