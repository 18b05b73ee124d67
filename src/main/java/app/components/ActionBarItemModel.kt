package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.richtext.DrawableSpec

/**
 * A tappable row of a menu list (the account menu's links): icon, label, optional subtitle and what a
 * tap runs. Its view is the UI factory's button label.
 */
class ActionBarItemModel(
    icon: DrawableSpec,
    label: String,
    subtitle: String?,
    onTap: () -> Any?,
) : CoroutineLauncher<ButtonLabel>() {

    override val proxy: ButtonLabel = ServiceLocator.uiFactory.createButtonLabel(icon, label, subtitle) { onTap() }
}
