// Stand-in for the map library's map data source (SKot's SKMap, served by JitPack only), which MapController takes
// from the container; the plain map asks nothing of it.
package mapdata

interface MapDataSource
