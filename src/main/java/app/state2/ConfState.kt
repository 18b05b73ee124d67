package app.state2

import app.cart.HomeBlockRepository
import app.cart.CatalogStore
import app.cart.PoissonOperation
import app.cart.ReferencesCache
import com.misavo.models.config.Country
import com.misavo.states.ConfStateInfos

class ConfState(val rootState: RootState, infos: ConfStateInfos) : ConfigState {
    /**
     * The key joins language id, site id, country code and currency with underscores, as in "fr_fr_FR_EUR".
     * Country is not part of it.
     */
    override val key: String = "${infos.idLang}_${infos.idSite}_${infos.iso2Country}_${infos.isoCurrency}"
    override val idLang: String = infos.idLang
    override val idSite: String = infos.idSite
    override val iso2Country: String = infos.iso2Country
    override val currency: String = infos.isoCurrency
    override val country: Country = infos.country

    override fun currentCountry(): Country = country

    /** The configuration's locale: the country's language and code, as in "fr_FR". */
    val locale: String get() = "${country.idLang}_${country.iso2}"

    override fun current(): ConfState = this

    /**
     * These are declared after key, so it is already set when this is passed in.
     */
    val confCore: HomeBlockRepository = HomeBlockRepository(key, rootState, this)
    val confSettings: CatalogStore = CatalogStore(key, rootState, this)
    val confLinks: PoissonOperation = PoissonOperation(key, rootState, this)
    val confFeatures: ReferencesCache = ReferencesCache(key, rootState, this)
}
