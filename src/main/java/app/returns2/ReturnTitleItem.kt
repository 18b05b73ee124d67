/*
 * A title row item whose key is its title text and whose proxy is the session service's title row.
 */
package app.returns2

import app.pager.CoroutineLauncher
import app.factory.ServiceLocator

class ReturnTitleItem(
    val title: String,
) : CoroutineLauncher<DetailView>() {
    override val key: Any get() = title
    override val proxy: DetailView get() = row
    val row: DetailView = ServiceLocator.sessionService.titleRow(title)
}
