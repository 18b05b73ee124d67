package com.misavo.model.network

import app.base.core.api.LegacyClient
import app.base.shared.di.appComponent
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import k0.a.a.d

class LegacyClientImpl : LegacyClient {
	val client = HttpClient(ClientConfigurer)

	override suspend fun addShippingAddress(
		country: Country,
		addressId: Long,
		idempotencyKey: String,
		cartObjectsVersion: Long,
		nativeCheckout: Boolean
	): CartInfos {
		try {
			appComponent().tokenManager.ensureValidToken()
			return client.request<CartInfos> {
				// The token is read after ensureValidToken returns; with no session or access
				// token, the request fails before it is sent.
				val token = appComponent().session?.accessToken
					?: error("Ce service nécessite d'être authentifié")
				header("Authorization", "Bearer $token")
				addCountryParameters(this, country, addressId)
				url {
					// Empty fields are still sent as empty query values; only the address id and
					// the country carry data.
					parameter("email", "")
					parameter("fname", "")
					parameter("lname", "")
					parameter("id_street", addressId)
					parameter("street", "")
					parameter("street2", "")
					parameter("zip", "")
					parameter("city", "")
					parameter("billing_address_same_shipping_address", false.toString())
					parameter("address_id_option[address_id]", "")
					parameter("id_country", country.id)
					parameter("phone", "")
					parameter("newsletter", false.toString())
					parameter("country_code", country.code)
					parameter("old_partial_selection", true.toString())
					parameter("update_object_type", "")
					parameter("id_custom_object", "")
					parameter("object_idempotency_key", idempotencyKey)
					parameter("objects_version", cartObjectsVersion)
					parameter("ajax", true.toString())
					// This flag is sent as 1 or 0, while the other flags are sent as "true" or
					// "false".
					parameter("native_checkout", if (nativeCheckout) 1 else 0)
				}
			}
		} catch (e: ResponseException) {
			d.b(e, "--- exception au call receive")
			// Only a 401 leads to a token refresh and one more attempt; any other response error
			// is rethrown unchanged.
			if (e.response?.status?.value != 401) throw e
			appComponent().tokenManager.refreshToken()
			// re-executing the request after refreshing the token, without the bearer header
			return client.request<CartInfos> {
				addCountryParameters(this, country, addressId)
				url {
					parameter("email", "")
					parameter("fname", "")
					parameter("lname", "")
					parameter("id_street", addressId)
					parameter("street", "")
					parameter("street2", "")
					parameter("zip", "")
					parameter("city", "")
					parameter("billing_address_same_shipping_address", false.toString())
					parameter("address_id_option[address_id]", "")
					parameter("id_country", country.id)
					parameter("phone", "")
					parameter("newsletter", false.toString())
					parameter("country_code", country.code)
					parameter("old_partial_selection", true.toString())
					parameter("update_object_type", "")
					parameter("id_custom_object", "")
					// The retry reuses the same idempotency key and objects version, so both
					// attempts carry identical values.
					parameter("object_idempotency_key", idempotencyKey)
					parameter("objects_version", cartObjectsVersion)
					parameter("ajax", true.toString())
					parameter("native_checkout", if (nativeCheckout) 1 else 0)
				}
			}
		}
	}
}
