// The branches of HttpClientLambda's when(kind) that were moved out of it, as they stood: kinds 3, 4, 5, 13, 22, 23, 24, 25, 26, 27.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into HttpClientLambda once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import android.location.Location
import app.di.DependencyScope
import atd.l.ChallengeResult
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CookieDateParser
import io.ktor.http.FileContentTypeKt
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.CaseInsensitiveString

            3 -> BuildersJvmKt.d(input as HttpRequestBuilder)
            4 -> BuildersJvmKt.c(input as HttpRequestBuilder)
            5 -> HttpAuthHeaderKt.a(input as MatchResult)
            13 -> ChallengeResult.a(input as Location)
            22 -> BodyProgressKt.a(input as ClientPluginBuilder<*>)
            23 -> HttpPlainTextKt.a(input as ClientPluginBuilder<*>)
            24 -> UserAgentKt.b(input as UserAgentConfig)
            25 -> BuildersKt.b(input as HttpRequestBuilder)
            26 -> CookieDateParser.c(input as Char)
            27 -> FileContentTypeKt.a(input as Pair<*, *>)
