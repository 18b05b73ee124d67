package ui

import app.pager.CoroutineLauncher
import app.pager.WebViewController

/** The header row of a list section (the basket's delivery parts): the section's rows follow it. */
abstract class SectionHeader : CoroutineLauncher<WebViewController>() {

    /** This header, then [items]. */
    fun withItems(items: List<Any>): List<Any> = listOf<Any>(this) + items
}
