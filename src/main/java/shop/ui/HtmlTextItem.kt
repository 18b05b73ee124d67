/*
 * A pager item that wraps a factory-made HTML text row, built once at construction, and exposes it
 * as its proxy.
 */
package shop.ui

import app.pager.CoroutineLauncher
import app.pager.BaseItem
import app.factory.ServiceLocator

class HtmlTextItem(htmlText: String, onClickLink: (String) -> Boolean) : CoroutineLauncher<BaseItem<*>>() {

    private val item: HtmlRowItem = ServiceLocator.itemFactory.createHtmlTextItem(htmlText, onClickLink)

    override val proxy: BaseItem<*> get() = item as BaseItem<*>
}
