package network

import io.ktor.client.HttpClient

/**
 * Implementations supply the Ktor HttpClient, which is declared non-null.
 */
interface HttpClientProvider {

    /**
     * Access to the [io.ktor.client.HttpClient]
     */
    val client: HttpClient
}
