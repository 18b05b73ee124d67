/*
 * Passes map.h a CompositeCallback built from tag 2 and the map itself.
 */
package app.map

import app.dispatch.CompositeCallback

internal class MapClickListenerSetter : Q8.e_2 {

    override fun a(map: Q8.b_2) {
        map.h(CompositeCallback(2, map))
    }
}
