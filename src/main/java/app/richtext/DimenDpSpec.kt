package app.richtext

/** A length in density-independent pixels. */
data class DimenDpSpec(val dp: Int) : DimenSpec
