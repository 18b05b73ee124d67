package app.cart

import app.cart.request.UserApi
import app.state2.ConnectedConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.CachePolicies
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import kotlinx.serialization.builtins.ListSerializer

class UserAddressesBMImpl(name: String, private val rootState: RootState, internal val connectedConfState: ConnectedConfState) : BaseRepository(name) {

    internal val userServices = AppContainer.instance!!.get(UserApi::class)

    // Cached list of the user's addresses, fetched from the user services
    val addresses = CacheEntry("ADDRESSES", ListSerializer(AddressJoliCode.serializer()), CachePolicies.defaultPolicy(), 0L) {
        userServices.getAddresses(connectedConfState.confState.country, connectedConfState.connectedState)
    }

    /**
     * @throws IllegalStateException l'addresse n'est pas reconnu comme d'un pays supporté
     */
    suspend fun addAddress(address: EditedAddressData, saveAddress: Boolean): AddressData {
        val s = connectedConfState.connectedState
        val c = connectedConfState.confState
        val addressDTO = userServices.addAddress(s, c.country, address.toJoliCode(saveAddress = saveAddress))
        // The new address is looked up by the id the add call returned. If the cached list
        // has no entry with that id, this throws.
        val added = addresses.fetch().firstOrNull { it.id == addressDTO.id } ?: throw IllegalStateException("Pays bien ajouté mais enregistré avec un pays inconnu")
        // toAddressData gives null when the country code is missing from the client config map.
        // That case throws too.
        return added.toAddressData(rootState.configBusiness.addressCountries.value.load()) ?: throw IllegalStateException("Pays bien ajouté mais enregistré avec un pays inconnu")
    }

    suspend fun removeAddress(id: Long) {
        val s = connectedConfState.connectedState
        val c = connectedConfState.confState
        userServices.deleteAddress(session = s, country = c.country, id = id)
        // Long.MAX_VALUE accepts a cached list of any age. The deleted id is filtered out and the
        // list is written back.
        addresses.update(addresses.load(Long.MAX_VALUE).filter { it.id != id })
    }

    suspend fun getAddress(id: Long): AddressData? =
        addresses.load().firstOrNull { it.id == id }?.toAddressData(rootState.configBusiness.addressCountries.value.load())

    suspend fun updateAddress(id: Long, address: EditedAddressData) {
        val s = connectedConfState.connectedState
        val c = connectedConfState.confState
        // Updates always send saveAddress = true, unlike addAddress, where the caller chooses.
        val addressJolicode = userServices.updateAddress(session = s, country = c.country, id = id, address = address.toJoliCode(id, saveAddress = true))
        // Only the entry with a matching id is replaced by the server's copy. If no entry
        // matches, the list is stored unchanged.
        addresses.update(addresses.load(Long.MAX_VALUE).map { addr -> if (addr.id == id) addressJolicode else addr })
    }

    /**
     * Returns null for a country code the map lacks, so callers never get a partly filled
     * AddressData.
     */
    fun AddressJoliCode.toAddressData(mapCountryCodeToData: Map<String, AddressCountryData>) =
        mapCountryCodeToData[countryCode]?.let {
            AddressData(id, name, gender, firstName, lastName, phoneNumber, company, address, addressMore, latitude, longitude, postcode, city, it, inputType, isDefaultShipping, isDefaultBilling)
        }

    private fun EditedAddressData.toJoliCode(id: Long? = null, saveAddress: Boolean) =
        EditedAddressJolicode(id, addressName, gender, firstName, lastName, company, phone, address, more, postalCode, city, countryData.countryCodeJoliCode, countryData.label, latitude, longitude, inputType, saveAddress, favorite = false)
}
