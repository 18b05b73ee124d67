package app.returns2

/**
 * Gravity of a text block (TextItem2 maps it to Gravity.START, CENTER or END).
 */
enum class TextGravity {
    LEFT,
    CENTER,
    RIGHT,
}
