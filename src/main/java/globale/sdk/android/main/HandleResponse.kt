/*
 * Turns an API response into a payload by passing its data to a mapper, and picks one of three
 * error lists depending on where the failure happens.
 */
package globale.sdk.android.main

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError

/**
 * Maps a successful response through [mapper]; failures become payloads carrying the matching errors.
 */
internal fun <ModelType : Any, DataType : Any> handleResponse(
    response: APIResponse<ModelType>,
    mapper: (ModelType) -> Payload<DataType>,
    mapErrors: List<GlobalEError>,
    responseErrors: List<GlobalEError>
): Payload<DataType> {
    // Exceptions thrown outside the inner try, such as while reading the response's flags or
    // errors, fall through to responseErrors.
    return try {
        response
            .takeIf { it.isSuccess }
            ?.let {
                try {
                    // A successful response with null data throws here on purpose, so it is
                    // reported through the mapErrors branch.
                    mapper(
                        it.data ?: throw NullPointerException("Api response data is null")
                    )
                } catch (ex: Exception) {
                    // Covers both null data and any exception thrown by the mapper.
                    Payload<DataType>(data = null, errors = mapErrors)
                }
            } ?: Payload<DataType>(data = null, errors = response.errors)
    } catch (ex: Exception) {
        // The mapper always returns a non-null payload, so the elvis branch runs only when
        // isSuccess is false.
        Payload<DataType>(data = null, errors = responseErrors)
    }
}
