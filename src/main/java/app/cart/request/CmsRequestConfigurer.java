package app.cart.request;

import com.misavo.models.config.Country;

import io.ktor.client.request.HttpRequestBuilder;

import java.util.List;

import kotlin.Pair;

import network.HttpClientProvider;

import org.jetbrains.annotations.NotNull;

public interface CmsRequestConfigurer extends HttpClientProvider {
    void configureRequest(@NotNull HttpRequestBuilder httpRequestBuilder, Country country, String path, @NotNull List<Pair<String, String>> parameters, boolean authenticated);
}
