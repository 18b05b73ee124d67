package ui

import app.pager.CoroutineLauncher
import app.pager.WebViewController
import cart.LayoutItem
import cart.TextLabelItem

/**
 * A closing row of a list section (the checkout summary puts one before each section): a blank spacer row when
 * [label] is null, else a label row.
 */
class Footer(label: String?) : CoroutineLauncher<WebViewController>() {

    override val proxy: WebViewController = if (label == null) LayoutItem() else TextLabelItem(label)
}
