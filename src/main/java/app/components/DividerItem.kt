package app.components

import app.contact.DividerDelegate
import app.pager.CoroutineLauncher

/** A divider row of a list page (the order page puts one under each product): it drives the divider [view]. */
class DividerItem(private val view: DividerDelegate) : CoroutineLauncher<DividerDelegate>() {

    override val proxy: DividerDelegate get() = view
}
