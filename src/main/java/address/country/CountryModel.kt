/*
 * Country record; isoWithCallingCode joins isoCode and callingCode with one space.
 */
package address.country

data class CountryModel(
  val isoCode: String,
  val countryName: String,
  val callingCode: String
) {
  fun isoWithCallingCode(): String {
    return "$isoCode $callingCode"
  }
}
