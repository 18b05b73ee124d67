package app.lists

import app.contact.DividerDelegate
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * Makes the separator rows a list puts between its rows; [kind] selects the list (11: the returns list, a plain
 * divider line).
 */
class DividerFactory(val kind: Int) : () -> CoroutineLauncher<*> {
    override fun invoke(): CoroutineLauncher<*> = when (kind) {
        11 -> DividerRow()
        else -> throw IllegalArgumentException("DividerFactory kind $kind")
    }
}

/** A divider line between two rows of a list. */
class DividerRow : CoroutineLauncher<DividerDelegate>() {
    override val proxy: DividerDelegate = ServiceLocator.sessionService.createDividerItemDelegate()
}
