package app.screens

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatTextView
import app.deeplink.toColor
import app.pager.HostActivity

/**
 * Builds the text views the tab item's switcher (CenterTextItem) alternates between, so every child gets identical
 * styling and the item's current label colour.
 */
class WebSwitcherViewFactory(
    private val context: HostActivity,
    private val owner: AnimatedIconHolder,
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val textView = AppCompatTextView(context)
        // Uniform autosizing between 6 and 10 in steps of 1 keeps text inside the fixed switcher slot.
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        textView.setAutoSizeTextTypeUniformWithConfiguration(6, 10, 1, android.util.TypedValue.COMPLEX_UNIT_SP)
        textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        textView.includeFontPadding = false
        textView.gravity = Gravity.CENTER
        // The colour is read from the owner's item each time a view is made.
        textView.setTextColor(owner.proxy.labelColor.toColor(context))
        return textView
    }
}
