/*
 * Checks how handleResponse turns an APIResponse into a Payload, using a mapper and two error
 * lists passed in. A success with data is mapped. A success without data, or a mapper that throws,
 * yields the first list (code 150). A failed response passes its own server errors through
 * unchanged.
 */
package globale.sdk.android.main

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandleResponseTest {

    private val invalidData = listOf(GlobalEError(150, "Invalid data"))
    private val wrongRequest = listOf(GlobalEError(500, "Wrong request"))

    /**
     * Fixes both fallback lists, so each test varies only the response and the mapper.
     */
    private fun handle(response: APIResponse<String>, mapper: (String) -> Payload<Int>) =
        handleResponse(response, mapper, invalidData, wrongRequest)

    @Test
    fun successfulAnswerIsMapped() {
        val payload = handle(APIResponse(isSuccess = true, data = "42")) { Payload(data = it.toInt()) }
        assertEquals(42, payload.data)
        assertNull(payload.errors)
    }

    @Test
    fun successWithoutDataOrFailingMapperGivesTheMapErrors() {
        // No data at all gives the invalid-data list, and the mapper's result is not used.
        assertEquals(invalidData, handle(APIResponse(isSuccess = true)) { Payload(data = 1) }.errors)
        // "not a number".toInt() throws NumberFormatException inside the mapper; handleResponse
        // reports it as the invalid-data list instead of letting it propagate.
        val failing = handle(APIResponse(isSuccess = true, data = "not a number")) { Payload(data = it.toInt()) }
        assertNull(failing.data)
        assertEquals(invalidData, failing.errors)
    }

    @Test
    fun failedAnswerForwardsTheServerErrors() {
        val serverErrors = listOf(GlobalEError(140, "Unknown country code"))
        val payload = handle(APIResponse(isSuccess = false, errors = serverErrors)) { Payload(data = 1) }
        assertNull(payload.data)
        assertEquals(serverErrors, payload.errors)
    }
}
