/*
 * Wraps a CatalogText as a CoroutineLauncher; createChatWidget gets its description, subtitle and
 * title as message, subtitle and label.
 */
package app.catalog.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import com.misavo.models.shop.CatalogText

class CatalogTextItem(catalogTextItem: CatalogText) : CoroutineLauncher<Any?>() {
    override val proxy = ServiceLocator.uiFactory.createChatWidget(
        message = catalogTextItem.description,
        subtitle = catalogTextItem.subTitle,
        label = catalogTextItem.title
    )
}
