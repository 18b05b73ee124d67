package app.components

import app.deeplink.UriCallbackTask
import app.factory.UiFactory
import app.richtext.DrawableSpec

/**
 * The action bar in the form [TitledActionItem] asks for it: the left tap may return anything, the right tap is a
 * deep-link task, and a ready-made right button (when given) replaces the one the bar makes from the icon and the
 * right tap. The bar keeps its default left button (back) unless the left tap is null (a page shown without a close
 * button: the bar hides its left button).
 */
internal fun UiFactory.createActionBar(
    icon: DrawableSpec?,
    onTapLeft: (() -> Any?)?,
    onTapRight: UriCallbackTask?,
    button: ActionBarContract.Button?,
    titleInitial: String
): ActionBarContract =
    createActionBar(icon, onTapLeft?.let { tap -> { tap(); Unit } }, onTapRight?.let { task -> { task(); Unit } }, null, titleInitial)
        .also { bar -> if (button != null) bar.updateButton(button) }
