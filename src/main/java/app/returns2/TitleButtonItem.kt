/*
 * Item whose proxy is a tappable title, built once at construction by the session service from the
 * title and tap callback.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class TitleButtonItem(
        title: String,
        onTap: () -> Unit) : CoroutineLauncher<TitleButtonProxy>() {
    val button = ServiceLocator.sessionService.createTappableTitleItem(
            title,
            onTap
    )

    override val proxy: TitleButtonProxy get() = button
}
