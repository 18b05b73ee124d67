package app.cart

import com.misavo.models.AddressJoliCode
import com.misavo.models.delivery.AddressCountryData

/** Filtre les adresses selon le pays/état sélectionné et la présence du nom et du prénom. */
class FavoriteAddressFilter(private val data: AddressCountryData?, private val keepIncomplete: Boolean) {
    /**
     * A null data keeps every country, and a null states list skips the state check. Blank names
     * pass only when keepIncomplete is set.
     */
    suspend operator fun invoke(items: List<AddressJoliCode>): List<AddressJoliCode> =
        items.filter { item ->
            // code pays/etat en iso2 pour etre comparable.
            (data == null || (item.countryIso2.value == data.iso2 && (data.states == null || item.stateIso2.value == data.state?.iso2))) &&
                (keepIncomplete || !(item.lastName.isBlank() || item.firstName.isBlank()))
        }
}
