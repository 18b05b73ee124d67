/*
 * Sealed set of address-entry shapes: unspecified, empty, a postal code under a PostalCodePolicy,
 * or a full address with supported countries, an optional default country and a field policy.
 */
package address.country

import defaults.AddressPolicies
import postal.PostalCodePolicy

internal sealed class AddressSpec {
  object Unspecified : AddressSpec()

  class Empty : AddressSpec()

  data class PostalCode(val addressFieldPolicy: PostalCodePolicy) : AddressSpec()

  data class FullAddress(
    val defaultCountryCode: String?,
    val supportedCountryCodes: List<String>,
    val addressFieldPolicy: AddressFieldPolicy
  ) : AddressSpec() {

    /**
     * Defaults to no default country and AddressPolicies.Standard.
     */
    constructor(supportedCountryCodes: List<String>) : this(
      null,
      supportedCountryCodes,
      AddressPolicies.Standard
    )
  }
}
