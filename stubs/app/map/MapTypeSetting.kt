// Stand-in for the map library's map types (SKot's SKMap, served by JitPack only; app/map/MapTypeSetter maps them to
// Google Maps' types).
package app.map

enum class MapTypeSetting { Standard, Satellite, Hybrid }
