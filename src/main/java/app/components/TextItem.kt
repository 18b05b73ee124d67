/*
 * Wraps a text row made by the UI factory from the given text as its proxy.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class TextItem (
    text: String,
): CoroutineLauncher<Any?>() {
    val text: EmptyState = ServiceLocator.uiFactory.createTagList(text)

    override val proxy get() = text
}
