package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.LayoutDirectionHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.UIProperty.CmpUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import fonts.FontStyleHelper

/**
 * This class handles the styling of the summary title in the Consent UI.
 */
object SummaryTitleStyler {
    /**
     * Applies the summary style to the TextView used for the OneTrust logo.
     * @param viewOtLogo The TextView used to display the OneTrust logo in the Consent UI.
     * @param configuration The OTConfiguration object used for configuration.
     * @param otpcuiProperty The UIProperty containing the properties for Summary Title Description style.
     */
    @JvmStatic
    fun applySummaryTitleStyle(
        viewOtLogo: TextView,
        configuration: OTConfiguration?,
        otpcuiProperty: CmpUiProperty
    ) {
        // A hidden logo skips all styling, so nothing below applies while it is not shown.
        if (!otpcuiProperty.otLogoVisible) {
            viewOtLogo.visibility = View.GONE
            return
        }
        viewOtLogo.visibility = View.VISIBLE
        val summaryTitleDescriptionProperty = otpcuiProperty.summaryTitleDescriptionTextProperty
        // Color.parseColor throws IllegalArgumentException for an unparsable color string.
        viewOtLogo.setTextColor(Color.parseColor(summaryTitleDescriptionProperty.textColor))
        val textSummary = summaryTitleDescriptionProperty.textProperty
        val fontSize = textSummary.fontSize
        // A null font size keeps the view's current size. The TextView textSize setter takes the
        // value in sp.
        if (fontSize != null) {
            viewOtLogo.textSize = fontSize.toFloat()
        }
        val fontName = textSummary.fontName
        // A configured typeface is used only when both a font name and a configuration are
        // present.
        val typeface = if (!CommonUtils.isNullOrEmpty(fontName) && configuration != null) {
            configuration.getOtTypeFaceMap(fontName)
        } else {
            null
        }
        if (typeface != null) {
            viewOtLogo.typeface = typeface
        } else {
            // Fall back to the font family and text style of the property
            val textStyle = TextProperty.resolveTypefaceStyle(viewOtLogo, textSummary.fontTextStyle)
            // With a font family, creates the typeface from it with the resolved style. Without
            // one, only the style is applied.
            if (!CommonUtils.isNullOrEmpty(textSummary.fontFamily)) {
                viewOtLogo.typeface = Typeface.create(textSummary.fontFamily, textStyle)
            } else {
                FontStyleHelper.applyStyle(viewOtLogo, textStyle)
            }
        }
        // Right-to-left layouts align to the view end. Other layouts center the text.
        if (LayoutDirectionHelper.isRtl(viewOtLogo.context)) {
            viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        } else {
            viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
}
