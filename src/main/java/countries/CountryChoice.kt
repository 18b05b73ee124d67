package countries

import com.misavo.models.config.Country

/**
 * One entry of the country selection: a country of the configuration that the user can choose
 * (CountryListLoader lists them, ValidateCountryStep1/2 save the chosen one).
 */
data class CountryChoice(val country: Country)
