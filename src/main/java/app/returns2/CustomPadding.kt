/*
 * Value-equal set of start, end, top and bottom DimenDpSpec insets.
 */
package app.returns2

import app.richtext.DimenDpSpec

data class CustomPadding(
    val start: DimenDpSpec,
    val end: DimenDpSpec,
    val top: DimenDpSpec,
    val bottom: DimenDpSpec
)
