/*
 * Contract for a preview with settable color, position and text, each nullable; Color holds RGB
 * channels and Position four optional edge offsets.
 */
package app.customisation

import app.pager.WebViewController

interface CustomizePreview : WebViewController {

    data class Color(val r: Int, val g: Int, val b: Int)
    data class Position(val left: Float?, val right: Float?, val top: Float?, val bottom: Float?)

    var color: Color?
    var position: Position?
    var text: String?
}
