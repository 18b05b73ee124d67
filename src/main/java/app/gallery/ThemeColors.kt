/*
 * Implements ColorSpecs by wrapping color resource ids in ColorResSpec objects, one per property,
 * all created eagerly at construction. Callers resolve actual colors through each spec, so
 * changing a shade means editing the color resource rather than this class.
 */
package app.gallery

import android.app.Application
import app.richtext.ColorResSpec

class ThemeColors(
    applicationContext: Application
) : ColorSpecs {
    override val blue017BDB = ColorResSpec(R.color.blue_017BDB)
    override val blue00A6FF = ColorResSpec(R.color.blue_00A6FF)
    override val scale2D2D2D = ColorResSpec(R.color.scale_2D2D2D)
    override val grey1E1E1E = ColorResSpec(R.color.grey_1E1E1E)
    override val darkBackground2 = ColorResSpec(R.color.dark_background_2)
    override val grey110F10 = ColorResSpec(R.color.grey_110F10)
    override val grey141414 = ColorResSpec(R.color.grey_141414)
    override val grey171717 = ColorResSpec(R.color.grey_171717)
    override val scale262626 = ColorResSpec(R.color.scale_262626)
    override val cardBackgroundDark = ColorResSpec(R.color.card_background_dark)
    override val scaleNn5 = ColorResSpec(R.color.scale_nn5)

}
