package globale.sdk.android.data.models.apimodels

import nb.b_2

/**
 * Wraps a single non-null cartToken, annotated with the lower-case key "cartToken".
 */
data class TokenModel(
    @b_2("cartToken")
    val cartToken: String
)
