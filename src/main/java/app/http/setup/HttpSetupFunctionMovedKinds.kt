// The branches of HttpSetupFunction's when(kind) that were moved out of it, as they stood: kinds 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into HttpSetupFunction once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import app.agent.UserAgentConfigurator
import app.network.ApiServicesImpl
import app.preferences.PreferenceStore
import app.storage.SessionStorage
import app.ui.components.FilterBar
import app.ui.components.SelectorComponent
import app.ui.components.SizeSelector
import app.ui.forms.FormField
import app.ui.sheets.OptionsSheet
import app.network.ApiClient
import android.location.Location
import app.di.ComponentScope
import app.di.DefinitionScope
import atd.l.ChallengeResultCompleted
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.providers.BasicAuthProvider
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.events.EventDefinition
import io.ktor.events.Events
import io.ktor.http.CookieDateParser
import io.ktor.http.URLBuilder
import io.ktor.http.URLUtilsKt
import io.ktor.http.cio.CIOHeaders
import io.ktor.util.CaseInsensitiveMap

            /**
             * Each branch down to kind 28 casts o to the one type its library function takes and
             * returns that function's result; any other type throws ClassCastException first.
             */
            3 -> BuildersJvmKt.a(o as HttpRequestBuilder)

            4 -> BuildersJvmKt.e(o as HttpRequestBuilder)

            10 -> ChallengeResultCompleted.a(o as Location)

            /**
             * Kind 17 gets the HttpClient itself as input rather than a builder or config.
             */
            17 -> HttpClient.d(o as HttpClient)

            18 -> DefaultRequest.DefaultRequestBuilder.a(o as URLBuilder)

            19 -> HttpRedirectKt.a(o as ClientPluginBuilder<*>)

            /**
             * Kinds 20, 22, 23 and 24 all take an HttpRequestBuilder, and only the kind number
             * decides which function runs on it.
             */
            20 -> BasicAuthProvider.b(o as HttpRequestBuilder)

            21 -> ResponseObserverKt.a(o as ClientPluginBuilder<*>)

            22 -> BuildersKt.j(o as HttpRequestBuilder)

            23 -> BuildersKt.m(o as HttpRequestBuilder)

            24 -> io.ktor.client.plugins.websocket.BuildersKt.g(o as HttpRequestBuilder)

            /**
             * Kind 25 takes an event definition of any payload type, and the star projection
             * leaves that type unchecked.
             */
            25 -> Events.a(o as EventDefinition<*>)

            26 -> CookieDateParser.b(o as Char)

            27 -> URLUtilsKt.a(o as Pair<*, *>)

            /**
             * CIOHeaders takes any CharSequence, so a String or a StringBuilder passes the cast.
             */
            28 -> CIOHeaders.b(o as CharSequence)
            6 -> {
                o as SelectorComponent.Option
                throw NullPointerException()
            }

            7 -> {
                o as FilterBar.Filter
                throw NullPointerException()
            }

            8 -> {
                o as SizeSelector.Size
                throw NullPointerException()
            }

            9 -> {
                o as OptionsSheet.Entry
                throw NullPointerException()
            }

            /**
             * Kinds 11 and 12 cast o only to check that it is an AppContainer. The stores are
             * built without it, a new one on each run.
             */
            11 -> {
                o as AppContainer
                SessionStorage()
            }

            12 -> {
                o as AppContainer
                PreferenceStore()
            }

            /**
             * Kind 13 resolves ApiClient from the container passed in, so ApiClient has to be
             * registered in it before this kind runs; the lookup's result is cast to ApiClient.
             */
            13 -> {
                val scope = o as AppContainer
                ApiServicesImpl(scope.get(ApiClient::class) as ApiClient)
            }

            15 -> {
                o as FormField.Value
                throw NullPointerException()
            }

