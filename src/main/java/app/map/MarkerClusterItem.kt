/*
 * Adapts a map marker to the clustering library's item interface, reading its position from the
 * marker on every call.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

internal class MarkerClusterItem(var marker: MapModel.Marker) : ClusterItem {

    /**
     * Throws when the marker has no position pair.
     */
    override fun getPosition(): LatLng = LatLng(marker.getPosition()!!.first, marker.getPosition()!!.second)

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    var clustered: Boolean = false

}
