/*
 * Rebuilds the map's interaction layer from the owner presenter's settings. It clears the map,
 * picks an InteractionHelper implementation by settings type, and copies the proxy's listeners,
 * marker, markers and polylines onto that helper. Only then does it publish the helper as the
 * owner's currentHelper.
 */
package app.map

import android.os.RemoteException
import app.pager.HostActivity

internal class MapSettingsApplier(
    val owner: MapViewPresenter,
    val interactionSettings: ItemPresenter.MapInteractionSettings
) :
    Q8.e_2 {

    override fun a(googleMap: Q8.b_2) {
        val owner = owner
        val interactionSettings = interactionSettings
        try {
            googleMap.a.clear()
        } catch (e: RemoteException) {
            throw M8.b_2(e)
        }
        // Cleared before building, so if helper creation throws, no stale helper remains that
        // still points at the now-empty map.
        owner.currentHelper = null
        // InteractionSettingsWithHelper needs a function registered under key 0 in
        // customHelperRegistry; a missing entry or a null result throws Rd.o_2.
        val helper = when (interactionSettings) {
            is ItemPresenter.CustomInteractionSettings -> CustomInteractionHelper(
                owner.activity,
                owner.mapView,
                owner.bitmapCache,
                interactionSettings
            )
            is ItemPresenter.DefaultInteractionSettings -> DefaultInteractionHelper(
                owner.activity,
                owner.mapView,
                owner.bitmapCache
            )
            is ItemPresenter.InteractionSettingsWithHelper -> (
                    MapViewPresenter.customHelperRegistry[0] as ((HostActivity, Q8.c_2, MapViewPresenter.BitmapLruCache, Any?) -> InteractionHelper?)?
                    )
                    ?.invoke(owner.activity, owner.mapView, owner.bitmapCache, null)
                ?: throw Rd.o_2(
                    "With MapCustomInteractionSettings you must provide a CustomInteractionHelper with ref 0 in mapRefCustomInteractionHelper ",
                    0
                )
        }
        helper.loadState = null
        val proxy = owner.proxy
        helper.setMarkerClickListener(proxy.markerClickListener)
        helper.setMarkerRemovedListener(proxy.markerRemovedListener)
        val marker = proxy.marker
        helper.removeMarker(marker)
        val markers = proxy.markers
        helper.addMarkers(markers)
        val polylines = proxy.polylines
        helper.mapView.a(InputSpec(helper, polylines))
        // Assigned last, so currentHelper is never set to a helper that has not yet received the
        // listeners, markers and polylines above.
        owner.currentHelper = helper
    }
}
