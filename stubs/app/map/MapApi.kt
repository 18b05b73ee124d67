// Stand-in for the map library's location API (SKot's SKMap, served by JitPack only), which MapController takes from
// the container; the plain map asks nothing of it.
package app.map

interface MapApi
