// Stand-in for the map library's shared switch (SKot's SKMap, served by JitPack only) that MapController turns off when
// a map view is made.
package app.map

object SymbolSpec {
    val shared = Switch()

    class Switch {
        var enabled = true
    }
}
