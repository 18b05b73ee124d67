package app.returns2

/**
 * Alignment of a title block's texts (TitleItem2 maps it to the view's text alignment).
 */
enum class TextAlignment {
    START,
    CENTER,
    END,
}
