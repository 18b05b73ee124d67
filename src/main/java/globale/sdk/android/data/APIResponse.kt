package globale.sdk.android.data

import globale.sdk.android.data.models.GlobalEError

/**
 * Envelope of every Global-e API answer (RemoteDataSource): the success flag, the data of a
 * successful call and the server's errors otherwise.
 */
data class APIResponse<T>(
    val isSuccess: Boolean = false,
    val data: T? = null,
    val errors: List<GlobalEError>? = null
)
