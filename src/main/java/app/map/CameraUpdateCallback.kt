/*
 * When the map is ready, builds a camera update from the shared factory and applies it through the
 * delegate's remote. A missing factory or update fails the null checks. A RemoteException from
 * either step is rethrown wrapped in ThrowableWrapperException.
 */
package app.map

import android.os.RemoteException
import io.util.ThrowableWrapperException
import utils.CmpUtils
import checks.Checks
import mapsdk.MapDelegate
import mapsdk.MapReadyCallback

class CameraUpdateCallback : MapReadyCallback
{

    override fun onMapReady(delegate: MapDelegate)
    {
        val cameraUpdate = try
        {
            val factory = CmpUtils.factory
            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
            val update = factory.createUpdate()
            Checks.checkNotNull(update)
            update
        } catch (e: RemoteException) {

            throw ThrowableWrapperException(e)
        }
        try
        {
            delegate.remote.applyCameraUpdate(cameraUpdate)
        } catch (e: RemoteException) {

            throw ThrowableWrapperException(e)
        }
    }
}
