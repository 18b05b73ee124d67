/*
 * Calls map.a.w0 after a location-permission check on the owner's context, logging the outcome
 * either way.
 */
package app.map

import android.os.RemoteException

internal class MyLocationButtonEnabler(val owner: MapViewPresenter) : Q8.e_2 {

    override fun a(map: Q8.b_2) {
        val context = owner.context
        // Stops only when both checks return nonzero; a 0 from either permission lets the call
        // proceed.
        if (J.b_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 &&
            J.b_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0
        ) {
            MapLogger.log("permission error :false")
            return
        }
        MapLogger.log("enabled myLocationButton :false")
        try {
            map.a.w0()
        } catch (e: RemoteException) {
            throw M8.b_2(e)
        }
    }
}
