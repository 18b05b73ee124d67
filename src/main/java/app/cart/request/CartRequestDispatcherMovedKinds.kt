// The branch of CartRequestDispatcher's when(mode) that was moved out of it, as it stood: mode 2 (the returns map's relay
// markers: app.map.MapMarker and ReturnMapItem.relayPointList/map stand nowhere, and no caller passes mode 2). It goes back
// once the returns map has them. Left out of the build (left-out.txt).
package app.cart.request

import app.map.MapMarker
import app.returns2.ReturnMapItem

        2 -> {
            val list = p1 as List<*>
            // An empty list clears the relay points. Any non-empty list adds second as a marker,
            // whatever the list holds.
            if (list.isEmpty()) {
                (this.first as ReturnMapItem).relayPointList.clear()
            } else {
                (this.first as ReturnMapItem).map.add(this.second as MapMarker)
            }
            Unit
        }
