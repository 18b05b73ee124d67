package app.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Chargement des images distantes dans les ImageView : téléchargées hors du fil principal, gardées en mémoire
 * par URL (les plus récemment utilisées, dans un huitième de la mémoire), posées seulement si la vue attend
 * toujours la même URL.
 */
object ImageLoader {

    private val executor = Executors.newFixedThreadPool(4)
    private val main = Handler(Looper.getMainLooper())
    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }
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
            val bitmap = fetch(url) ?: return@execute
            cache.put(url, bitmap)
            main.post {
                val wanted = synchronized(pending) { pending[view] }
                if (wanted == url) view.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Shows the image at [url] as the background of [view] (an item whose layout holds no image view), once it
     * arrives and if the view still waits for that url. A null or blank url leaves the background as it is.
     */
    @JvmStatic
    fun loadBackground(view: View, url: String?) {
        synchronized(pendingBackgrounds) { pendingBackgrounds[view] = url }
        if (url.isNullOrBlank()) return
        cache[url]?.let { view.background = BitmapDrawable(view.resources, it); return }
        executor.execute {
            val bitmap = fetch(url) ?: return@execute
            cache.put(url, bitmap)
            main.post {
                val wanted = synchronized(pendingBackgrounds) { pendingBackgrounds[view] }
                if (wanted == url) view.background = BitmapDrawable(view.resources, bitmap)
            }
        }
    }

    private val pendingBackgrounds = java.util.WeakHashMap<View, String>()

    private fun fetch(url: String): Bitmap? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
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
