package globale.sdk.android.data

import com.google.gson.annotations.SerializedName
import globale.sdk.android.data.models.GlobalEError

/**
 * Envelope of every Global-e API answer (RemoteDataSource): the success flag, the data of a
 * successful call and the server's errors otherwise. The wire names are the API's own (CacheManager
 * reads the answer's "IsSuccess" as it stores it), which the client's lower-case naming policy would not give.
 */
data class APIResponse<T>(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("Data")
    val data: T? = null,
    @SerializedName("Errors")
    val errors: List<GlobalEError>? = null
)
