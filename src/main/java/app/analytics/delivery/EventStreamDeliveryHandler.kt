/*
 * Sends stored analytics entries in one JSON POST to an event stream endpoint and then acts on the
 * stored rows according to the outcome. Each entry's c string is joined into the request body, and
 * the headers and body are fixed on requestBuilder before any attempt is made. A loop sends the
 * request and retries while retryManager.b() allows. Responses of 500 and above, and thrown
 * exceptions, lead to another pass, and any other response ends the loop with a w1.a_2 value. That
 * value then decides the next step: a failure leads to dataSource.e(3, entries), and a success
 * deletes the matching rows from the "entries" table.
 */
package app.analytics.delivery

import Cf.g_2
import Xf.B_2
import Xf.x_2
import android.database.sqlite.SQLiteDatabase
import app.cash.paykit.core.impl.RequestType
import app.cash.paykit.core.models.analytics.EventStream2Response
import app.cash.paykit.core.models.response.ApiError
import app.cash.paykit.core.models.response.ApiErrorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import n1.a_2
import app.analytics.delivery.c_2
import u1.d_2
import xd.m_2
import xd.w_2

class EventStreamDeliveryHandler(
    private val config: c_2
) : a_2() {

    /**
     * The name returned by b(), which appears in both delivery log lines.
     */
    val tag: String = "AnalyticsEventStream2Event"

    override fun a(
        entries: List<o1.a_2>,
        deliveryListener: a_2.a
    ) {
        val eventsAsJson = entries.map { it.c }
        val networkManager: d_2 = config.f
        // The c strings are inserted without escaping, so each must already be a JSON value. For
        // example, {"a":1} and {"b":2} give {"events": [{"a":1}, {"b":2}]}, and an empty list
        // gives {"events": []}.
        val requestJson = "{\"events\": [${eventsAsJson.joinToString()}]}"
        val requestType = RequestType.POST
        // networkManager.b is joined directly to the path, so it must end with a separator for the
        // URL to come out right.
        val url = "${networkManager.b}2.0/log/eventstream"
        val retryManager = z1.a_2(networkManager.e)

        val requestBuilder = x_2.a_2()
        requestBuilder.g(url)
        requestBuilder.a("Content-Type", "application/json")
        requestBuilder.a("Accept", "application/json")
        requestBuilder.a("Accept-Language", Locale.getDefault().toLanguageTag())
        requestBuilder.a("User-Agent", networkManager.c)

        val moshiBuilder = w_2.a_2()
        moshiBuilder.a(g_2::class.java, A1.a_2())
        moshiBuilder.a(x1.a_2::class.java, A1.b_2())
        val moshi = w_2(moshiBuilder)

        // requestType is fixed to POST above, so only that branch runs.
        when (requestType) {
            RequestType.GET -> requestBuilder.d("GET", null)
            RequestType.POST -> requestBuilder.d("POST", B_2.Companion.b(requestJson, d_2.g))
            RequestType.PATCH -> requestBuilder.d("PATCH", B_2.Companion.b(requestJson, d_2.g))
        }

        // Starts as a generic IOException so that a failure can still be reported when no attempt
        // has thrown.
        var lastException: Exception = IOException("Network retries failed!")
        var result: w1.a_2<*>? = null
        // Each pass does one of three things: it loops again after a 5xx response, it breaks with
        // a result, or it records a thrown exception and loops again.
        while (true) {
            if (!retryManager.b()) {
                result = w1.a_2.a_3<Any>(t1.b_2(lastException))
                break
            }
            try {
                // The retry count header is sent only once retryManager.c is above zero, so the
                // first attempt goes out without it.
                if (retryManager.c > 0) {
                    requestBuilder.e("paykit-retries-count")
                    requestBuilder.a("paykit-retries-count", retryManager.c.toString())
                }
                val response = FirebasePerfOkHttpClient.execute(networkManager.d.a(requestBuilder.b()))
                // A null outcome means the request should be retried
                val outcome: w1.a_2<*>? = response.use {
                    // A status of 500 or more counts as an attempt. The code waits retryManager.b
                    // before returning null, but only if retryManager.b() still permits another
                    // try.
                    if (response.d >= 500) {
                        retryManager.a()
                        if (retryManager.b()) {
                            try {
                                Thread.sleep(retryManager.b.inWholeMilliseconds)
                            } catch (interrupted: InterruptedException) {
                                // Restores the interrupt flag so that callers can still see the
                                // interruption, then ends with the last recorded exception.
                                Thread.currentThread().interrupt()
                                return@use w1.a_2.a_3<Any>(t1.b_2(lastException))
                            }
                        }
                        return@use null
                    }
                    val body = response.g
                    // body!! and h() sit outside the inner try, so a missing body throws into the
                    // outer catch and is handled like any other failed attempt.
                    if (response.d()) {
                        val json = body!!.h()
                        try {
                            val parsed = xd.A_2.a(moshi, EventStream2Response::class).a(json)
                            if (parsed != null) {
                                w1.a_2.b_2(parsed)
                            } else {
                                w1.a_2.a_3<Any>(IOException("Failed to deserialize response data."))
                            }
                        } catch (e: SocketTimeoutException) {
                            w1.a_2.a_3<Any>(t1.b_2(e))
                        } catch (e: m_2) {
                            w1.a_2.a_3<Any>(e)
                        } catch (e: Exception) {
                            w1.a_2.a_3<Any>(e)
                        }
                    } else {
                        val errorJson = body?.h() ?: ""
                        val errorResult: w1.a_2<*> = try {
                            val parsed = xd.A_2.a(moshi, ApiErrorResponse::class).a(errorJson)
                            if (parsed != null) {
                                w1.a_2.b_2(parsed)
                            } else {
                                w1.a_2.a_3<Any>(IOException("Failed to deserialize response data."))
                            }
                        } catch (e: SocketTimeoutException) {
                            w1.a_2.a_3<Any>(t1.b_2(e))
                        } catch (e: m_2) {
                            w1.a_2.a_3<Any>(e)
                        } catch (e: Exception) {
                            w1.a_2.a_3<Any>(e)
                        }
                        // Only the first ApiError's four fields are carried into the failure. A
                        // body that cannot be parsed is wrapped with t1.b_2 instead.
                        when (errorResult) {
                            is w1.a_2.a_3<*> -> w1.a_2.a_3<Any>(t1.b_2(errorResult.a))
                            is w1.a_2.b_2<*> -> {
                                val apiError: ApiError = (errorResult.a as ApiErrorResponse).a.first()
                                w1.a_2.a_3<Any>(t1.a_2(apiError.a, apiError.b, apiError.c, apiError.d))
                            }
                        }
                    }
                }
                // A null outcome loops again and leaves lastException unchanged.
                if (outcome == null) continue
                result = outcome
                break
            } catch (e: Exception) {
                // An exception thrown anywhere in the attempt counts as a try. lastException is
                // set after the wait, so the final failure wraps the most recent exception.
                retryManager.a()
                if (retryManager.b()) {
                    try {
                        Thread.sleep(retryManager.b.inWholeMilliseconds)
                    } catch (interrupted: InterruptedException) {
                        result = w1.a_2.a_3<Any>(t1.b_2(lastException))
                        break
                    }
                }
                lastException = e
            }
        }

        // On failure the entries are passed to dataSource.e with the value 3 and are not deleted
        // here.
        if (result is w1.a_2.a_3<*>) {
            val logger = a
            if (logger != null) {
                logger.b("DeliveryHandler", "DELIVERY_FAILED for ${b()}[${o1.b_2.a(entries)}]")
            }
            val dataSource = this.b
            if (dataSource != null) {
                dataSource.e(3, entries)
            }
        } else if (result is w1.a_2.b_2<*>) {
            val logger = a
            if (logger != null) {
                logger.b("DeliveryHandler", "successful delivery, deleting ${b()}[${o1.b_2.a(entries)}]")
            }
            val dataSource = this.b
            if (dataSource != null) {
                // Takes the lock on dataSource so that this delete cannot interleave with other
                // code that locks the same object.
                synchronized(dataSource) {
                    val database: SQLiteDatabase = dataSource.b.a()
                    try {
                        // The same o1.b_2.a(entries) string that appears in the log line is
                        // spliced into the IN clause.
                        database.delete("entries", "id IN (" + o1.b_2.a(entries) + ")", null)
                    } catch (e: Exception) {
                        // A failed delete is only logged, so delivery is still treated as
                        // finished.
                        dataSource.c.a("AnalyticsSQLiteDataSource", "Unable to delete entries", e)
                    }
                }
            }
        }
    }

    override fun b(): String {
        return tag
    }
}
