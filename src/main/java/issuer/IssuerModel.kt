package issuer

import com.adyen.checkout.core.Environment

/**
 * A model of an issuer.
 *
 * @property id The issuer id.
 * @property name The issuer name.
 * @property environment The Environment where this issuer can be used.
 */
data class IssuerModel(
    val id: String,
    val name: String,
    val environment: Environment
)
