/*
 * When the map is ready and either coarse or fine location permission is granted, turns off the
 * my-location layer and hides its button through the map's UI settings. The UI settings holder is
 * created once and cached on the delegate, so later callbacks reuse it. Remote failures surface as
 * ThrowableWrapperException.
 */
package app.map

import android.Manifest
import android.os.RemoteException
import io.util.ThrowableWrapperException
import mapdelegates.UiSettingsDelegate
import mapsdk.MapDelegate
import mapsdk.MapReadyCallback
import permission.PermissionCheck
import wrappers.DelegateHolder

class LocationButtonCallback(
    private val controller: MapViewPresenter
) : MapReadyCallback
{
    override fun onMapReady(delegate: MapDelegate)
    {
        val remote = delegate.remote
        val context = controller.context

        // A check result of 0 counts as granted.
        val hasCoarsePermission = PermissionCheck.check(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0

        val hasFinePermission = PermissionCheck.check(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0

        // It logs and returns only when both permissions are missing; the log line carries only
        // the coarse flag.
        if (!hasFinePermission && !hasCoarsePermission)
        {
            CardFormView.shared.log("permission error :$hasCoarsePermission")
            return
        }

        CardFormView.shared.log("enabled myLocationButton :false")
        try
        {
            remote.disableMyLocation()
            try
            {
                if (delegate.uiSettings == null)
                {
                    // This is filled only on first use, so the !! below never sees null.
                    delegate.uiSettings = DelegateHolder(3, remote.uiSettingsDelegate())
                }
                val uiSettings = delegate.uiSettings!!
                (uiSettings.delegate as UiSettingsDelegate).hideMyLocationButton()
            } catch (e: RemoteException) {

                throw ThrowableWrapperException(e)
            }
        } catch (e: RemoteException) {

            throw ThrowableWrapperException(e)
        }


    }
}
