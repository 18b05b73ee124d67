package app.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Chargement des images distantes dans les ImageView : téléchargées hors du fil principal, gardées en mémoire
 * par URL, posées seulement si la vue attend toujours la même URL.
 */
object ImageLoader {

    private val executor = Executors.newFixedThreadPool(4)
    private val main = Handler(Looper.getMainLooper())
    private val cache = ConcurrentHashMap<String, Bitmap>()
    private val pending = java.util.WeakHashMap<ImageView, String>()

    /**
     * Shows the image at [url] in [view], with [placeholder] (a drawable resource) until it arrives. A null or
     * blank url shows the placeholder, or nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, placeholder: Int? = null) {
        synchronized(pending) { pending[view] = url }
        if (placeholder != null) view.setImageResource(placeholder) else view.setImageDrawable(null)
        if (url.isNullOrBlank()) return
        cache[url]?.let { view.setImageBitmap(it); return }
        executor.execute {
            val bitmap = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            } ?: return@execute
            cache[url] = bitmap
            main.post {
                val wanted = synchronized(pending) { pending[view] }
                if (wanted == url) view.setImageBitmap(bitmap)
            }
        }
    }

    /** The call with default flags: bit 3 = default placeholder. */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Int?, defaults: Int) =
        load(view, url, if (defaults and 4 != 0) null else placeholder)

    /** The size of the screen in pixels. */
    @JvmStatic
    fun screenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
