package app.state2

import app.cart.HomeBlockRepository
import app.cart.CatalogStore
import app.cart.PoissonOperation
import app.cart.ReferencesCache
import com.misavo.models.config.Country
import com.misavo.states.ConfStateInfos

class ConfState(val rootState: RootState, infos: ConfStateInfos) : ConfigState, CountryProvider {
    /**
     * The key joins brand, market, language and currency with underscores, as in "x_FR_fr_EUR".
     * Country is not part of it.
     */
    val key: String = "${infos.b}_${infos.c}_${infos.d}_${infos.e}"
    val brand: String = infos.b
    val market: String = infos.c
    val language: String = infos.d
    val currency: String = infos.e
    val country: Country = infos.a

    override fun currentCountry(): Country = country

    /**
     * These are declared after key, so it is already set when this is passed in.
     */
    val confCore: HomeBlockRepository = HomeBlockRepository(key, rootState, this)
    val confSettings: CatalogStore = CatalogStore(key, rootState, this)
    val confLinks: PoissonOperation = PoissonOperation(key, rootState, this)
    val confFeatures: ReferencesCache = ReferencesCache(key, rootState, this)
}
