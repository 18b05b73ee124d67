// Stand-in for the consent SDK's OTResponse (com.lansano.otpublishers.headless, served by no registry):
// the outcome of a start of the SDK, handed to its callback.
package com.lansano.otpublishers.headless.Public.Response

class OTResponse(
    val responseType: String,
    val responseCode: Int,
    val responseMessage: String,
) {
    override fun toString(): String = "OTResponse($responseType, $responseCode, $responseMessage)"
}
