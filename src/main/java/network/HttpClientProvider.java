package network;

import io.ktor.client.HttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations supply the Ktor HttpClient, which is declared non-null.
 */
public interface HttpClientProvider {

    /**
     * Access to the [io.ktor.client.HttpClient]
     *
     * @return http client object
     */
    @NotNull
    HttpClient getClient();
}
