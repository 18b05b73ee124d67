/*
 * Builds a single OkHttpEngine during class initialization, configured with one HttpInterceptor,
 * and exposes it to every caller through one static field.
 */
package network;

import interceptor.HttpInterceptor;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import org.jetbrains.annotations.NotNull;

/**
 * Shared OkHttp engine instance.
 */
public final class HttpEngines {

    @NotNull
    public static final OkHttpEngine okHttpEngine;

    static {
        OkHttpConfig config = new OkHttpConfig();
        // The interceptor receives a fresh anonymous Object that has no members of its own.
        config.addInterceptor(new HttpInterceptor(new Object() {
        }));
        okHttpEngine = new OkHttpEngine(config);
    }
}
