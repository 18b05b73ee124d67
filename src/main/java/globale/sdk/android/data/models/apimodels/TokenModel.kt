/*
 * Holds the single string that Gson reads from the JSON key cartToken.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

data class TokenModel(
    @SerializedName("cartToken")
    val cartToken: String
)
