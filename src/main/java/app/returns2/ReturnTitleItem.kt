package app.returns2

import app.pager.CoroutineLauncher
import core.ViewProxy
import app.factory.ServiceLocator

class ReturnTitleItem(
    val title: String,
) : CoroutineLauncher<ViewProxy>() {
    /**
     * The title doubles as the key, so two items with equal titles share one key.
     */
    override val key: Any get() = title
    override val proxy: ViewProxy get() = row
    val row: DetailView = ServiceLocator.sessionService.titleRow(title)
}
