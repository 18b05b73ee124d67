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
            // countryCode is the country's iso2, then "-" and the state's iso2 when there is one.
            (data == null || (item.countryCode.substringBefore('-').equals(data.iso2, ignoreCase = true) &&
                (data.states == null || item.countryCode.substringAfter('-', "").equals(data.state?.iso2.orEmpty(), ignoreCase = true)))) &&
                (keepIncomplete || !(item.lastName.isBlank() || item.firstName.isBlank()))
        }
}
