package app.customisation

/**
 * A colour swatch of the customisation colour picker: the colour it shows and whether it is the
 * selected one.
 */
interface ColorSwatch {

    var selected: Boolean

    /** An opaque colour by its red, green and blue channels, each in 0..255. */
    data class Color(val r: Int, val g: Int, val b: Int)
}
