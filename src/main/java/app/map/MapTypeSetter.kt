/*
 * Turns a MapTypeSetting into the integer passed to map.e: None 0, Normal 1, Satellite 2, Terrain
 * 3, Hybrid 4; any other value falls back to 1.
 */
package app.map

internal class MapTypeSetter(val mapType: MapTypeSetting) : Q8.e_2 {
    override fun a(map: Q8.b_2) {
        when (mapType) {
            MapTypeSetting.Normal -> map.e(1)
            MapTypeSetting.Satellite -> map.e(2)
            MapTypeSetting.Terrain -> map.e(3)
            MapTypeSetting.Hybrid -> map.e(4)
            MapTypeSetting.None -> map.e(0)
            else -> map.e(1)
        }
    }
}
