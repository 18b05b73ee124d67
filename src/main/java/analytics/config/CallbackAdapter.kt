package analytics.config

import android.content.res.Resources

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Once the map has loaded, moves its camera so that every position (latitude, longitude) shows, with a 16 dp margin.
 * (The release build merged this callback with callbacks of the Adyen bank-account form, Firebase Remote Config's
 * real-time connection and the consent SDK's UI: those belong to the libraries, which serve them, and nothing of the
 * app builds them, so only the app's own callback stays here.)
 */
class CallbackAdapter(
    val positions: List<Pair<Number, Number>>,
    val map: GoogleMap,
) : GoogleMap.OnMapLoadedCallback {

  override fun onMapLoaded() {
    val builder = LatLngBounds.Builder()
    for ((latitude, longitude) in positions) {
      builder.include(LatLng(latitude.toDouble(), longitude.toDouble()))
    }
    val bounds = builder.build()
    // 16 dp converted to pixels, so a density of 2.75 gives 44 px.
    val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
  }
}
