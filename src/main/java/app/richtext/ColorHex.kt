/*
 * Wraps a color string as a ColorSpec, defaulting when none given.
 */
package app.richtext

public data class ColorHex(val color: String = "#CCCCCC") : ColorSpec
