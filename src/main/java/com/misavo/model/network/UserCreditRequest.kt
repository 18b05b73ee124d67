/*
 * Fetches a user's credit with a GET on user/<userId>/credit. The id is read from the
 * UserRequestContext each time invoke runs, so userId 5 gives user/5/credit.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class UserCreditRequest(
    private val builder: HttpRequestBuilder,
    private val context: UserRequestContext,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Get
        first.encodedPath = "user/${context.userId}/credit"
    }
}
