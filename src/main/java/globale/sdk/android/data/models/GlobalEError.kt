/*
 * Gson maps the JSON keys ErrorCode and ErrorDescription onto this error code and description.
 */
package globale.sdk.android.data.models

import com.google.gson.annotations.SerializedName

data class GlobalEError(
    @SerializedName("ErrorCode")
    val errorCode: Int,
    @SerializedName("ErrorDescription")
    val errorDescription: String
)
