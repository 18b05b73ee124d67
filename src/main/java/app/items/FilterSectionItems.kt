package app.items

import app.components.ExpandableSection
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

/** A header row inside a list section (the filter sheet's size grid name): a one-label row. */
class HeaderItem(title: String) : CoroutineLauncher<WebViewController>() {
    override val proxy: WebViewController = ServiceLocator.uiFactory.createCatalogLabelItem(title)
}

/** A titled, foldable section of a list (the filter sheet's colours, typologies, sizes): its rows are logic items. */
class SectionItem(title: String, items: List<Any>) :
    ExpandableSection(title, items.filterIsInstance<CoroutineLauncher<*>>())
