// The branches of TaskRunnable's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 4, 5, 6, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into TaskRunnable once what they name exists. Left out of the build (left-out.txt).
package app.pager

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.util.Log
import app.bridge.MessageTask
import app.listener.StateListener
import app.phrase.ota.DispatchRunnable
import app.phrase.ota.Endpoints
import app.phrase.ota.LocaleBundle
import app.phrase.ota.LogLevel
import app.phrase.ota.MissingVersionException
import app.phrase.ota.PhraseLogger
import app.phrase.ota.PhraseManager
import app.phrase.ota.ResponseException
import app.tracker.StateTracker
import app.translation.cache.LoadResult
import app.util.LogUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.UUID
import org.json.JSONObject
import androidx.fragment.app.FragmentManager
import com.appsflyer.internal.AFi1qSDK

            /**
             * Kind 3 logs that the operation's transition has completed and then hands the
             * container to the operation. Target and payload must have the cast types, or the cast
             * throws ClassCastException.
             */
            3 -> {
                val operation = target as androidx.fragment.app.T_2.c_2
                val container = payload as androidx.fragment.app.d_2.g_2
                if (FragmentManager.M(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
                operation.c(container)
            }
            4 -> {
                AFi1qSDK.a(target as AFi1qSDK, payload as Context)
            }

            /**
             * Kind 1 fetches the translations for the payload's locale with a blocking HTTP call
             * on the thread running this task, then posts the result to the manager's main
             * handler.
             */
            1 -> {
                val phraseManager = target as PhraseManager
                val locale = payload as LocaleBundle
                val loader = phraseManager.loader
                val settings = phraseManager.settings
                // A null unique id is replaced by a random UUID and saved in the settings, so
                // later fetches send the same identifier.
                var uniqueId = settings._uniqueId
                if (uniqueId == null) {
                    uniqueId = UUID.randomUUID().toString()
                    settings._uniqueId = uniqueId
                }
                val lastUpdate = settings.lastUpdate
                val currentVersion = settings.currentVersion(phraseManager.localeBundle)

                // The optional parameters are appended only when known. With no current version
                // and no app version, the query holds only client, unique_identifier, sdk_version
                // and, if set, last_update. Uri.Builder encodes each value.
                val builder = Uri.Builder()
                builder.appendQueryParameter("client", "android")
                builder.appendQueryParameter("unique_identifier", uniqueId)
                builder.appendQueryParameter("sdk_version", "3.10.4")
                if (lastUpdate != null) {
                    builder.appendQueryParameter("last_update", lastUpdate)
                }
                if (currentVersion != null) {
                    builder.appendQueryParameter("current_version", currentVersion)
                }
                val appVersion = phraseManager.appVersion
                if (appVersion != null) {
                    builder.appendQueryParameter("app_version", appVersion)
                }
                // encodedQuery is already percent-encoded, so it is placed after "?" unchanged.
                val encodedQuery = builder.build().encodedQuery
                val url = "${Endpoints.baseUrl}/<DISTRIBUTION_ID>/<ENVIRONMENT_SECRET>/${locale.localeId}/xml?$encodedQuery"
                PhraseLogger.message("Fetching Translations: ${locale.localeId}")

                // The connection is wrapped by Firebase Performance so the request is measured.
                // Redirects are followed, which matters for the version read from the final URL,
                // and both timeouts are 10000 ms.
                val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"
                connection.instanceFollowRedirects = true
                connection.connectTimeout = 10000
                connection.readTimeout = 10000

                // Every outcome becomes a LoadResult. Status 200 saves the body and yields
                // Updated, and 304 yields UpToDate. Any other status logs its error body and
                // throws ResponseException, which the Throwable catch turns into Failed.
                val res: LoadResult = try {
                    val responseCode = connection.responseCode
                    if (responseCode != 200) {
                        if (responseCode == 304) {
                            PhraseLogger.message("Fetching Translations: Already up to date")
                            LoadResult.UpToDate
                        } else {
                            // The error body is read as UTF-8 through an 8192-character buffer and
                            // closed by use.
                            val body = BufferedReader(InputStreamReader(connection.errorStream, Charsets.UTF_8), 8192)
                                .use { it.readText() }
                            PhraseLogger.error("Fetching Translations: Got status: ${connection.responseCode}: $body", null)
                            throw ResponseException()
                        }
                    } else {
                        // The served version is reported in the final (redirected) URL
                        val version = UrlQuerySanitizer(connection.url.toString()).getValue("version")
                            ?: throw MissingVersionException()
                        // The version is checked before the body is saved, so a response without
                        // one throws MissingVersionException and stores nothing.
                        loader.store.save(locale, connection.inputStream)
                        LoadResult.Updated(version)
                    }
                } catch (e: UnknownHostException) {
                    // An unknown host is logged at Info as a missing connection rather than as an
                    // error, but the result is still Failed.
                    PhraseLogger.log(LogLevel.Info, "Fetching Translations: No Internet connection", e)
                    LoadResult.Failed(e)
                } catch (e: Throwable) {
                    PhraseLogger.error("Fetching Translations failed", e)
                    LoadResult.Failed(e)
                } finally {
                    // Runs on every path, whether the body was saved or an exception was caught.
                    connection.disconnect()
                }

                // The result is handled through DispatchRunnable on the thread of the manager's
                // main handler, not on this thread.
                phraseManager.mainHandler.post(DispatchRunnable(res, locale, phraseManager, 0))
            }
            2 -> {
                (target as AppStartTrace).b.c((payload as Za.m_2.b_2).n(), Za.d_2.FOREGROUND_BACKGROUND)
            }
            /**
             * Kind 5 reads the advertising id info, a blocking call that must not run on the main
             * thread. Only its limit-ad-tracking flag is used.
             */
            5 -> {
                val context = target as Context
                val json = payload as JSONObject
                OTLogger.c("GoogleAdInfo", 4, "Getting AdvertisingIdClient info in BG thread")
                try {
                    val isOptOut = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
                    // The helper call with the context, the JSON and the flag runs only when this
                    // preferences check returns true.
                    if (com.lansano.otpublishers.headless.Internal.Preferences.f_2(context).j(isOptOut)) {
                        com.lansano.otpublishers.headless.Internal.Helper.C_2.b(context, json, isOptOut)
                    }
                } catch (e: Exception) {
                    // Any Exception, such as Google Play services being unavailable, is logged
                    // under "GoogleAdInfo" and swallowed, so the task ends without rethrowing.
                    LogUtils.logError(Log.ERROR,
                        e,
                        "Error on saveAndConsentLogGooglePermissionState. Error = ",
                        "GoogleAdInfo")
                }
            }
            /**
             * Kind 6 tells each listener the tracker's state in list order. The state is read
             * again for every listener, and an empty list does nothing.
             */
            6 -> {
                val list = target as List<StateListener>
                val r = payload as StateTracker
                for (listener in list) {
                    listener.onChanged(r.state)
                }
            }
            else -> {
                // Every other kind treats the target as a MessageTask and sends the payload string
                // on its owner's outer channel. Other types throw ClassCastException.
                val p = target as MessageTask
                val s = (payload as String)
                p.owner.outer.channel.send(s)
            }

// The consent SDK's constructor of kind 5 (its helper is the SDK's minified Helper.C_2), moved with that kind:
    constructor(
        helper: com.lansano.otpublishers.headless.Internal.Helper.C_2,
        context: Context,
        data: JSONObject
    ) : this(5, context, data)
