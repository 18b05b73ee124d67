/*
 * Wraps a SaleEntry as a CoroutineLauncher whose createSiteMap proxy uses only the entry's title.
 */
package app.catalog.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.cms.blocks.SaleEntry

class SaleEntryItem(saleEntry: SaleEntry) : CoroutineLauncher<Any?>() {
    override val proxy = ServiceLocator.uiFactory.createSiteMap(saleEntry.title)
}
