/*
 * Supplies marker icon descriptors backed by a shared memory cache, keyed by each marker's
 * iconSelector result. getIcon checks the cache first for icon, empty and fallback markers. It
 * builds and caches a bitmap only for icon markers, and throws on a cache miss for empty and
 * fallback markers. List changes and listeners are left to subclasses through the abstract
 * methods.
 */
package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.RemoteException
import androidx.annotation.DrawableRes

/**
 * Default marker's icon provider.
 */
internal abstract class MarkerIconProvider(
    val context: Context,
    val mapView: Q8.c_2,
    val memoryCache: MemoryCache
) {

    // Created through the descriptor factory's delegate; remote failures are rethrown unchecked.
    private val bitmapDescriptor: S8.b_2 = try {
        val factory = S8.c_2.a
        v8.o_2.i(factory, "IBitmapDescriptorFactory is not initialized")
        S8.b_2(factory.h())
    } catch (e: RemoteException) {
        throw M8.b_2(e)
    }
    internal var loadingState: List<MarkerContainer> = listOf()
    internal var loadedValue: List<MarkerContainer> = listOf()
    internal var loadState: LoadState = LoadState.IDLE

    abstract fun setMarkerClickListener(markerClickListener: ((bounds: MapModel.Bounds) -> Unit)?)

    abstract fun setMarkerRemovedListener(markerRemovedListener: ((marker: MapModel.Marker) -> Unit)?)

    abstract fun removeMarker(marker: MapModel.Marker?)

    abstract fun addMarkers(newMarkers: List<MapModel.Marker>)

    /**
     *  Returns the marker's icon descriptor, if present in the cache.
     *  Otherwise, for icon markers, creates it from the marker's drawable and puts it in the cache.
     *  @param marker the marker to be updated
     *  @param isSelected the state of the marker.
     */
    fun getIcon(marker: MapModel.Marker, isSelected: Boolean): S8.b_2? {

        // The cache key is whatever iconSelector returns for this state, so a selector giving
        // distinct strings per state keeps selected and normal icons apart in the cache.
        val markerHashString = marker.iconSelector.invoke(isSelected)

        when (marker) {
            is MapModel.IconMarker -> {

                val cachedBitmap = memoryCache.get(markerHashString)?.markerDescriptor

                if (cachedBitmap != null) {
                    CardFormView.logger.log("icon : get icon bitmap ${marker.id} from cache with hash $markerHashString")
                    return cachedBitmap
                }

                // On a miss, the drawable for the requested state is rasterised, wrapped in
                // CachedBitmap and stored under the same key, so the next call with this state is
                // served from the cache.
                if (isSelected) {

                    val selectedBitmap = drawableToBitmap(context, marker.selectedIcon.resId)

                    // If the resource yields no drawable, nothing is cached and control falls
                    // through to return null.
                    if (selectedBitmap != null) {
                        val selectedCachedBitmap = CachedBitmap(selectedBitmap)

                        CardFormView.logger.log("icon : put icon bitmap ${marker.id} in cache  with hash $markerHashString")
                        memoryCache.put(markerHashString, selectedCachedBitmap)

                        return selectedCachedBitmap.markerDescriptor
                    }
                } else {
                    val normalBitmap = drawableToBitmap(context, marker.normalIcon.resId)

                    if (normalBitmap != null) {
                        val normalCachedBitmap = CachedBitmap(normalBitmap)

                        CardFormView.logger.log("icon : put icon bitmap ${marker.id} in cache  with hash $markerHashString")
                        memoryCache.put(markerHashString, normalCachedBitmap)

                        return normalCachedBitmap.markerDescriptor
                    }

                }
            }
            is MapModel.EmptyMarker -> {

                val cachedBitmap = memoryCache.get(markerHashString)?.markerDescriptor

                if (cachedBitmap != null) {
                    CardFormView.logger.log("icon : get colorized bitmap ${marker.id} from cache with hash $markerHashString")
                    return cachedBitmap
                }

                // An EmptyMarker missing from the cache throws NullPointerException in either
                // state, so its icon has to be in the cache before this is called.
                if (isSelected) {
                    throw NullPointerException()
                } else {
                    throw NullPointerException()
                }
            }
            is MapModel.FallbackMarker -> {

                val cachedBitmap = memoryCache.get(markerHashString)?.markerDescriptor

                if (cachedBitmap != null) {
                    CardFormView.logger.log("icon : get custom bitmap ${marker.id} from cache with hash $markerHashString")
                    return cachedBitmap
                }

                // A FallbackMarker missing from the cache always ends in NoSuchFieldException.
                throw NoSuchFieldException("onCreateCustomMarkerIcon must not be null with CustomMarker")
            }
        }

        // Reached when an IconMarker's drawable could not be loaded, or for a marker matching none
        // of the branches.
        return null
    }

    /**
     *  Loads a custom marker's icon asynchronously. Custom markers are rejected with a
     *  [NoSuchFieldException]; other markers are left as they are.
     *  @param marker the marker to be updated
     *  @param isSelected the state of the marker.
     *  @param iconLoader the [IconLoader] instance to be used.
     */
    suspend fun loadCustomIconAsync(
        marker: MapModel.Marker,
        isSelected: Boolean,
        iconLoader: IconLoader
    ) {

        val markerHashString = marker.iconSelector.invoke(isSelected)

        when (marker) {
            is MapModel.FallbackMarker -> {

                throw NoSuchFieldException("onCreateCustomMarkerIconAsync must not be null with CustomMarker")
            }
            else -> {
            }
        }
    }

    companion object {

        internal fun drawableToBitmap(context: Context, @DrawableRes imageResId: Int): Bitmap? {

            // Returns null from the whole method when the resource gives no drawable.
            val drawable: Drawable? = context.getDrawable(imageResId)

            return drawable?.let {

                // Bounds decide where draw paints; matching them to the intrinsic size makes the
                // drawable fill the bitmap, e.g. one reporting 48 by 64 yields a 48 by 64 bitmap.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)

                // ARGB_8888 keeps transparency; a drawable with no intrinsic size reports -1, and
                // createBitmap then throws IllegalArgumentException.
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                // The canvas writes straight into the bitmap, so draw below fills it.
                val canvas = Canvas(bitmap)

                it.draw(canvas)

                bitmap
            }
        }
    }
}
