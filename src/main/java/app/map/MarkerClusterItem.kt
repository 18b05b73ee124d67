package app.map

import com.google.android.gms.maps.model.LatLng

internal class MarkerClusterItem(var marker: MapModel.Marker) : vb.b_2 {

    /**
     * position.first is passed as latitude and second as longitude, in LatLng's constructor order.
     */
    override fun a(): LatLng = LatLng(marker.position.first, marker.position.second)

    var clustered: Boolean = false

}
