package app.cart

import app.cart.request.UserApi
import app.serial.collections.listSerializer
import app.state2.ConnectedConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.CachePolicies
import combinedata.fetchCached
import combinedata.loadWithMaxAge
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData

class UserAddressesBMImpl(name: String, private val rootState: RootState, private val connectedConfState: ConnectedConfState) : BaseRepository(name) {

    private val userServices = AppContainer.instance!!.get(UserApi::class)

    // Cached list of the user's addresses, fetched from the user services
    private val addresses = CacheEntry("ADDRESSES", AddressJoliCode.serializer().listSerializer(), CachePolicies.defaultPolicy(), 0L) {
        val (session, config) = connectedConfState
        userServices.getAddresses(config.country, session)
    }

    /**
     * @throws IllegalStateException l'addresse n'est pas reconnu comme d'un pays supporté
     */
    suspend fun addAddress(address: EditedAddressData, saveAddress: Boolean): AddressData {
        val (s, c) = connectedConfState
        val addressDTO = userServices.addAddress(s, c.country, address.toJoliCode(saveAddress = saveAddress))
        // The new address is looked up by the recordId the add call returned. If the cached list
        // has no entry with that id, this throws.
        val added = addresses.fetchCached().firstOrNull { it.recordId == addressDTO.recordId } ?: throw IllegalStateException("Pays bien ajouté mais enregistré avec un pays inconnu")
        // toAddressData gives null when the country code is missing from the client config map.
        // That case throws too.
        return added.toAddressData(rootState.configBusiness.addressCountries.value.load()) ?: throw IllegalStateException("Pays bien ajouté mais enregistré avec un pays inconnu")
    }

    suspend fun removeAddress(id: Long) {
        val (s, c) = connectedConfState
        userServices.deleteAddress(session = s, country = c.country, id = id)
        // Long.MAX_VALUE accepts a cached list of any age. The deleted id is filtered out and the
        // list is written back.
        addresses.update(addresses.loadWithMaxAge(Long.MAX_VALUE).filter { it.recordId != id })
    }

    suspend fun getAddress(id: Long): AddressData? =
        addresses.load().firstOrNull { it.recordId == id }?.toAddressData(rootState.configBusiness.addressCountries.value.load())

    suspend fun updateAddress(id: Long, address: EditedAddressData) {
        val (s, c) = connectedConfState
        // Updates always send saveAddress = true, unlike addAddress, where the caller chooses.
        val addressJolicode = userServices.updateAddress(session = s, country = c.country, id = id, address = address.toJoliCode(id, saveAddress = true))
        // Only the entry with a matching recordId is replaced by the server's copy. If no entry
        // matches, the list is stored unchanged.
        addresses.update(addresses.loadWithMaxAge(Long.MAX_VALUE).map { addr -> if (addr.recordId == id) addressJolicode else addr })
    }

    /**
     * Returns null for a country code the map lacks, so callers never get a partly filled
     * AddressData.
     */
    fun AddressJoliCode.toAddressData(mapCountryCodeToData: Map<String, AddressCountryData>) =
        mapCountryCodeToData[countryCode]?.let {
            AddressData(recordId, name, customerId, firstName, lastName, address, company, addressComplement, postcode, latitude, longitude, city, phone, it, civility, isDefault, isBilling)
        }

    private fun EditedAddressData.toJoliCode(id: Long? = null, saveAddress: Boolean) =
        EditedAddressJolicode(id, name, customerId, firstName, lastName, company, address, addressComplement, postcode, city, phone, country.code, country.name, latitude, longitude, civility, saveAddress)
}
