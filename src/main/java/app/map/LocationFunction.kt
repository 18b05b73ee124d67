/*
 * Function object over a Location whose invocation reads its coordinates and then always throws
 * NullPointerException.
 */
package app.map

import android.location.Location

class LocationFunction : (Location) -> Unit {
    override fun invoke(location: Location) {
        location.latitude
        location.longitude
        throw NullPointerException()
    }
}
