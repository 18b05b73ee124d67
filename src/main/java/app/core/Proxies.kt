package app.core

import app.factory.ServiceLocator
import app.screens.DelegatingAction
import app.screens.RowList

/** The view makers under the name the pushed rows call them by (PushRowItem): the UiFactory's. */
@Suppress("ClassName")
object proxies {
    /** An image row (the image at [url], the [text], [onTapPush] on a tap): UiFactory.createNameRow. */
    fun imageRow(url: String?, text: String, onTapPush: DelegatingAction): RowList.Row =
        ServiceLocator.uiFactory.createNameRow(url, text, onTapPush)
}
