// Stand-in for Segment's servers behind the app's Segment client (com.segment.analytics.kotlin, served): the app
// holds one client, which its consent code switches on and off at start (app.consent.ActionDispatcher kind 0).
// The project's write key and Segment's settings and upload servers stand nowhere here, so the served client is made
// under a local key, without its Segment destination (nothing is uploaded), and its requests are refused: its settings
// fetch fails and it runs on its default settings.
package app.analytics

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.RequestFactory
import java.io.IOException
import java.net.HttpURLConnection

object LocalSegmentClient {
    private const val LOCAL_KEY = "local"

    fun create(context: Context): Analytics = com.segment.analytics.kotlin.android.Analytics(LOCAL_KEY, context) {
        autoAddSegmentDestination = false
        requestFactory = object : RequestFactory() {
            override fun openConnection(url: String): HttpURLConnection = throw IOException("no Segment server: $url")
        }
    }
}
