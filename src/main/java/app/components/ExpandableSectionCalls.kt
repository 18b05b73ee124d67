package app.components

import app.factory.UiFactory
import app.pager.BaseItem
import app.richtext.DrawableSpec

/**
 * The header row of an [ExpandableSection] over the view of its children's group ([box]), as the section asks
 * the factory for it: the factory's foldable section item, its arguments in the same order.
 */
fun UiFactory.createWidgetHost(
    box: BaseItem<*>,
    label: String,
    onTap: () -> Unit,
    hidden: Boolean?,
    isExpandable: Boolean,
    rightIcon: DrawableSpec?
): ToggleItem = createExpandableSectionItem(box, label, onTap, hidden, isExpandable, rightIcon)
